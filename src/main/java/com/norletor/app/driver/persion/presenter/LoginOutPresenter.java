/*
 * Logs the user out on the server after clearing the locally stored login first. If the server
 * call fails, it puts the stored login back, so local state only stays cleared when the logout
 * succeeds.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.persion.iview.ILoginOutView;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;
import com.bribero.networklib.util.SPUtil;

public class LoginOutPresenter extends BasePresenter<ILoginOutView> {

    public LoginOutPresenter(ILoginOutView callback) {
        super(callback);
    }

    public void loginOut(String token) {
        // This snapshot must be read before resetToken runs, so that the error path can write back
        // what was saved under "token" before the reset.
        LoginInfo loginInfo = SPUtil.getObject("token", LoginInfo.class);
        SPUtil.resetToken();
        // The token argument is what goes to the server, and it is separate from the LoginInfo
        // snapshot read above. Fixed request code 22.
        executeRequest(22, getHttpApi().loginout(token))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, BaseEntity baseEntity) {
                        // Nothing is restored here, so after a successful logout the local token
                        // stays reset.
                        if (viewCallback != null)
                            viewCallback.loginOutSucceed();
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // 退出失败时恢复本地登录信息
                        SPUtil.put("token", loginInfo);
                        if (viewCallback != null)
                            viewCallback.loginOutError(msg);
                    }
                });
    }
}
