/*
 * Changes the payment password by sending the old and new values to the HTTP API, then tells
 * IPaySettingView whether it worked. The success payload is parsed as PayCodeResponse.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IPaySettingView;
import com.norletor.app.driver.pay.response.PayCodeResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class PaySettingPresenter extends BasePresenter<IPaySettingView> {

    public PaySettingPresenter(IPaySettingView viewCallback) {
        super(viewCallback);
    }

    /**
     * oldPwd and newPwd go into User.ModifyPayPwd in that order with no local comparison or
     * validation; swapping the arguments would swap them in the request.
     */
    public void setPayPwd(String oldPwd, String newPwd) {
        executeRequest(10, getHttpApi().modifyPayPwd(new User.ModifyPayPwd(oldPwd, newPwd)))
                .subscribe(new BaseNetObserver<PayCodeResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, PayCodeResponse response) {
                        if (viewCallback != null) {
                            viewCallback.paySettingSucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.paySettingFailed(msg);
                        }
                    }
                });
    }
}
