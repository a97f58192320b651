/*
 * Queries the result of a personal verification for an IAuthResultView. authPersonalResult wraps
 * bizCode, sid and token in a User.AuthResult and sends it to the authResult endpoint through
 * executeRequest. It then passes the AuthResultEntity or the error message to viewCallback.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IAuthResultView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 查询个人认证结果
 */
public class AuthPersonalResultPresenter extends BasePresenter<IAuthResultView> {

    public AuthPersonalResultPresenter(IAuthResultView viewCallback) {
        super(viewCallback);
    }

    /**
     * 查询个人认证结果
     */
    public void authPersonalResult(String bizCode, String sid, String token) {
        // Unlike ConfirmChangePwdPresenter, this error path never consults resetLogin, so a
        // failure with any status reaches authPersonalResultError whenever a view is attached.
        executeRequest(22, getHttpApi().authResult(new User.AuthResult(bizCode, sid, token)))
                .subscribe(new BaseNetObserver<AuthResultEntity>() {
                    @Override
                    public void onRequestDataReady(int reCode, AuthResultEntity entity) {
                        if (viewCallback != null) {
                            viewCallback.authPersonalResultSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.authPersonalResultError(msg);
                        }
                    }
                });

    }
}
