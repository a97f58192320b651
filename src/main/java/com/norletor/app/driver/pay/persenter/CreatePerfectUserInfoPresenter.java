/*
 * Submits a User.CreatePerfectUserInfo built by the caller to the HTTP API and forwards the parsed
 * CreatePerfectUserInfoResponse, or the error message, to the view supplied at construction. The
 * caller fills the request object; this class adds nothing to it.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.ICreatePerfectUserInfoView;
import com.norletor.app.driver.pay.response.CreatePerfectUserInfoResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class CreatePerfectUserInfoPresenter extends BasePresenter<ICreatePerfectUserInfoView> {

    public CreatePerfectUserInfoPresenter(ICreatePerfectUserInfoView viewCallback) {
        super(viewCallback);
    }

    public void createPerfectUserInfo(User.CreatePerfectUserInfo createPerfectUserInfo) {
        executeRequest(10, getHttpApi().createPerfectUserInfo(createPerfectUserInfo)).subscribe(
                new BaseNetObserver<CreatePerfectUserInfoResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, CreatePerfectUserInfoResponse response) {
                        if (viewCallback != null) {
                            viewCallback.createPerfectUserInfoSucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        // Only msg reaches the view; the numeric error code and requestId are
                        // ignored, so the view cannot branch on the code.
                        if (viewCallback != null) {
                            viewCallback.createPerfectUserInfoFailed(msg);
                        }
                    }
                });
    }
}
