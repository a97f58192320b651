/*
 * Fetches a pay token code from the HTTP API with a plain Base request and passes the
 * PayCodeResponse, or the error message, to IGetPayCodeView. Each call sends a fresh request;
 * nothing is cached between calls.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.pay.iView.IGetPayCodeView;
import com.norletor.app.driver.pay.response.PayCodeResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class PayGetCodePresenter extends BasePresenter<IGetPayCodeView> {
    public PayGetCodePresenter(IGetPayCodeView viewCallback) {
        super(viewCallback);
    }

    public void getPayCode() {
        // A new Base is built per call, so separate calls share no request object.
        Base base = new Base();
        executeRequest(10, getHttpApi().payTokenCode(base))
                .subscribe(new BaseNetObserver<PayCodeResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, PayCodeResponse response) {
                        if (viewCallback != null) {
                            viewCallback.getPayCodeSucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        // The numeric code is dropped; only msg reaches the view.
                        if (viewCallback != null) {
                            viewCallback.getPayCodeFailed(msg);
                        }
                    }
                });
    }
}
