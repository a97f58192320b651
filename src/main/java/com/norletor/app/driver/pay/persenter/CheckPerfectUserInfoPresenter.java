/*
 * Sends the perfect-user-info check through the shared HTTP API and relays the outcome to the
 * ICheckPerfectUserInfoView given at construction. The request body is a plain Base, and the
 * response is passed on as an unparsed String rather than a response object.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.pay.iView.ICheckPerfectUserInfoView;
import com.bribero.networklib.entity.BaseNetObserver;

public class CheckPerfectUserInfoPresenter extends BasePresenter<ICheckPerfectUserInfoView> {

    public CheckPerfectUserInfoPresenter(ICheckPerfectUserInfoView viewCallback) {
        super(viewCallback);
    }

    public void checkPerfectUserInfo() {
        executeRequest(23, getHttpApi().checkPerfectUserInfo(new Base())).subscribe(new BaseNetObserver<String>() {
            @Override
            public void onRequestDataReady(int requestId, String response) {
                // Delivery is skipped when viewCallback is null, so a result arriving without an
                // attached view is dropped.
                if (viewCallback != null) {
                    viewCallback.checkPerfectUserInfoSucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestId, int code, String msg) {
                if (viewCallback != null) {
                    viewCallback.checkPerfectUserInfoFailed(msg);
                }
            }
        });
    }
}
