/*
 * Starts a recharge of the given amount with the given transType and forwards the
 * RechargeResponse, or an error message, to IPayRechargeView.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IPayRechargeView;
import com.norletor.app.driver.pay.response.RechargeResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class RechargePresenter extends BasePresenter<IPayRechargeView> {

    public RechargePresenter(IPayRechargeView viewCallback) {
        super(viewCallback);
    }

    public void recharge(String transType, String amount) {
        // The middle argument of User.Recharge is always the fixed string "APP"; only transType
        // and amount come from the caller, both passed as unparsed strings.
        executeRequest(10, getHttpApi().recharge(new User.Recharge(transType, "APP", amount)))
                .subscribe(new BaseNetObserver<RechargeResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, RechargeResponse response) {
                        if (viewCallback != null) {
                            viewCallback.rechargeSucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        // The error code is dropped; the view only sees msg.
                        if (viewCallback != null) {
                            viewCallback.rechargeFailed(msg);
                        }
                    }
                });
    }
}
