/*
 * Sends an order number, payment amount and payment type as a User.CheckDeposit request. The
 * server's Boolean result, or the error message, goes to the ICheckDepositView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.ICheckDepositView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class CheckDepositPresenter extends BasePresenter<ICheckDepositView> {


    public CheckDepositPresenter(ICheckDepositView iCallView) {
        super(iCallView);
    }

    /**
     * payAmount travels as a String, so no numeric parsing or rounding happens on this side.
     */
    public void checkDeposit(String orderNumber, String payAmount, String paymentType) {
        executeRequest(22, getHttpApi().checkDeposit(new User.CheckDeposit(orderNumber, payAmount, paymentType)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    // isDeposit is a boxed Boolean passed on without unboxing, so the view
                    // receives whatever the observer delivers, null included.
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean isDeposit) {
                        if (viewCallback != null) {
                            viewCallback.checkDepositSucceed(isDeposit);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.checkDepositError(msg);
                        }
                    }
                });
    }

}
