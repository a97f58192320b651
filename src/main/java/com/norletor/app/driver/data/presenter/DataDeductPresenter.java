/*
 * Requests a deduction statistics report for a supplier and time range, filtered by
 * deductPenaltyType and sent under a request code the caller chooses. The DataDeductResponse, or
 * the error message, goes back to the IDataDeductView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataDeductResponse;
import com.norletor.app.driver.data.iview.IDataDeductView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DataDeductPresenter extends BasePresenter<IDataDeductView> {

    public DataDeductPresenter(IDataDeductView iCallView) {
        super(iCallView);
    }

    /**
     * startTime and endTime are boxed Longs, so null is accepted and placed into User.SupplyGoods
     * unchanged.
     */
    public void getDataDeduct(int requestCode, String supplier, Long startTime, Long endTime, String deductPenaltyType) {
        executeRequest(requestCode, getHttpApi().deductStatisticalReport(new User.SupplyGoods(supplier, startTime, endTime, deductPenaltyType)))
                .subscribe(new BaseNetObserver<DataDeductResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataDeductResponse responseBean) {
                        // deductPenaltyType comes from the enclosing call, not from the response,
                        // and is handed back with the result so the view can tell which type each
                        // result belongs to.
                        if (viewCallback != null) {
                            viewCallback.getDataDeductSucceed(deductPenaltyType, responseBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDataDeductError(msg);
                        }
                    }
                });

    }
}
