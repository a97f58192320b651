/*
 * Queries the outcome of an enterprise verification for an IAuthBusinessResultView.
 * authBusinessResult wraps bizCode, sid and token in a User.AuthResult and sends it to the
 * authBusinessResult endpoint. It then forwards the AuthResultEntity or the error message to
 * viewCallback.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IAuthBusinessResultView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 查询企业认证结果
 */
public class AuthBusinessResultPresenter extends BasePresenter<IAuthBusinessResultView> {

    public AuthBusinessResultPresenter(IAuthBusinessResultView viewCallback) {
        super(viewCallback);
    }

    /**
     * 查询企业认证结果
     */
    public void authBusinessResult(String bizCode, String sid, String token) {
        // AuthPersonalResultPresenter sends the same User.AuthResult shape to the authResult
        // endpoint; only the endpoint called here separates the enterprise query from the personal
        // one.
        executeRequest(22, getHttpApi().authBusinessResult(new User.AuthResult(bizCode, sid, token)))
                .subscribe(new BaseNetObserver<AuthResultEntity>() {
                    @Override
                    public void onRequestDataReady(int reCode, AuthResultEntity entity) {
                        if (viewCallback != null) {
                            viewCallback.authBusinessResultSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.authBusinessResultError(msg);
                        }
                    }
                });

    }
}
