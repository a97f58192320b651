/*
 * Sends phone, password and SMS code in a single login request and hands the returned LoginInfo,
 * or the error message, to an ILoginView. This presenter holds no fields of its own, so storing
 * the LoginInfo is left to the view.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.ILoginView;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.entity.BaseNetObserver;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView callback) {
        super(callback);
    }

    public void login(String phone, String password, String smsVerificationCode) {
        // Fixed request code 1; all three arguments go into one User.Login body.
        executeRequest(1, getHttpApi().login(new User.Login(phone, password, smsVerificationCode)))
                .subscribe(new BaseNetObserver<LoginInfo>() {
                    @Override
                    public void onRequestDataReady(int responseCode, LoginInfo loginInfo) {
                        if (viewCallback != null)
                            viewCallback.loginSuc(loginInfo);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        if (viewCallback != null)
                            viewCallback.loginError(msg);
                    }
                });
    }
}
