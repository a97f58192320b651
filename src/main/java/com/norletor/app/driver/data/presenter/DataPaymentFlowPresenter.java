/*
 * Requests a payment-flow statistics report for a supplier and time range and forwards the
 * DataPaymentFlowResponse, or the error message, to the IDataPaymentFlowView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataPaymentFlowResponse;
import com.norletor.app.driver.data.iview.IDataPaymentFlowView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DataPaymentFlowPresenter extends BasePresenter<IDataPaymentFlowView> {

    public DataPaymentFlowPresenter(IDataPaymentFlowView iCallView) {
        super(iCallView);
    }

    /**
     * Builds the same three-argument User.SupplyGoods body as the pay-back and supply-goods
     * presenters, but sends it to paymentFlowStatisticalReport under its own fixed request code.
     */
    public void getDataPaymentFlow(String supplier, Long startTime, Long endTime) {
        executeRequest(9, getHttpApi().paymentFlowStatisticalReport(new User.SupplyGoods(supplier, startTime, endTime)))
                .subscribe(new BaseNetObserver<DataPaymentFlowResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataPaymentFlowResponse responseBean) {
                        // With no viewCallback the report is discarded; nothing is kept for later
                        // delivery.
                        if (viewCallback != null) {
                            viewCallback.getDataPaymentFlowSucceed(responseBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDataPaymentFlowError(msg);
                        }
                    }
                });

    }
}
