/*
 * Sends a URL to the authUrl endpoint for an IAuthUrlView and reports back through viewCallback:
 * the AuthResponseEntity on success, or the error message on failure.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.AuthResponseEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IAuthUrlView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 获取认证URL
 */
public class AuthUrlPresenter extends BasePresenter<IAuthUrlView> {

    public AuthUrlPresenter(IAuthUrlView viewCallback) {
        super(viewCallback);
    }

    /**
     * @param url 认证URL
     */
    public void authUrl(String url) {
        // The request is a User.AuthUrl built with the fixed platform string "android" first and
        // the caller's url second; this method does no check on url, so null or empty values are
        // not caught here.
        executeRequest(22, getHttpApi().authUrl(new User.AuthUrl("android", url)))
                .subscribe(new BaseNetObserver<AuthResponseEntity>() {
                    @Override
                    public void onRequestDataReady(int reCode, AuthResponseEntity entity) {
                        if (viewCallback != null) {
                            viewCallback.authUrlSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.authUrlError(msg);
                        }
                    }
                });

    }
}
