/*
 * Resets the login password for an IConfirmChangePwdView, using phone, new password and
 * verification code. confirmUpdatePassword sends these to the findPwd endpoint. On success it
 * calls confirmChangePweSucceed without passing the returned BaseEntity; on failure it may hand
 * off to resetLogin before reporting the error.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IConfirmChangePwdView;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 修改密码
 */
public class ConfirmChangePwdPresenter extends BasePresenter<IConfirmChangePwdView> {

    public ConfirmChangePwdPresenter(IConfirmChangePwdView viewCallback) {
        super(viewCallback);
    }

    /**
     * 忘记密码修改登录密码
     *
     * @param phone
     * @param password
     * @param code
     */
    public void confirmUpdatePassword(String phone, String password, String code) {

        // Reuses the User.Register request type, filled with phone, password and code in that
        // order.
        executeRequest(11, getHttpApi().findPwd(new User.Register(phone, password, code)))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int reCode, BaseEntity entity) {
                        if (viewCallback != null) {
                            viewCallback.confirmChangePweSucceed();
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        // When resetLogin(status) returns true the method returns early, so
                        // conFirmChangerPewError is not called for that status.
                        if (resetLogin(status)) return;
                        if (viewCallback != null) {
                            viewCallback.conFirmChangerPewError(msg);
                        }
                    }
                });

    }
}
