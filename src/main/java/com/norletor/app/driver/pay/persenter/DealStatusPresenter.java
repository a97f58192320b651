/*
 * Queries deal status for a token code and reports the result to IDealStatusView, echoing back the
 * caller's times counter untouched. The presenter stores nothing between calls; times only passes
 * through to the success callback.
 */
package com.norletor.app.driver.pay.persenter;

import android.text.TextUtils;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IDealStatusView;
import com.norletor.app.driver.pay.response.DealStatusResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class DealStatusPresenter extends BasePresenter<IDealStatusView> {

    public DealStatusPresenter(IDealStatusView viewCallback) {
        super(viewCallback);
    }

    /**
     * times is final so the anonymous observer can capture it; it is not placed in the request.
     */
    public void getDealStatus(final int times, String tokenCode, String payPwd) {
        // TextUtils.isEmpty is true for both null and zero-length payPwd, so e.g. payPwd null or
        // "" builds new User.DealStatus(tokenCode), while any non-empty value uses the
        // two-argument constructor.
        User.DealStatus dealStatus = TextUtils.isEmpty(payPwd) ? new User.DealStatus(tokenCode) :
                new User.DealStatus(tokenCode, payPwd);

        executeRequest(10, getHttpApi().getDealStatus(dealStatus)).subscribe(
                new BaseNetObserver<DealStatusResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, DealStatusResponse response) {
                        if (viewCallback != null) {
                            viewCallback.getDealStatusSucceed(times, response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDealStatusFailed(msg);
                        }
                    }
                });
    }
}
