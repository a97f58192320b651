/*
 * Requests a pay-back statistics report for a supplier over a time range and passes the
 * DataPayBackResponse, or the error message, to the IDataPayBackView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataPayBackResponse;
import com.norletor.app.driver.data.iview.IDataPayBackView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DataPayBackPresenter extends BasePresenter<IDataPayBackView> {

    public DataPayBackPresenter(IDataPayBackView iCallView) {
        super(iCallView);
    }

    /**
     * Uses the three-argument User.SupplyGoods form, unlike the deduct and penalty presenters,
     * which add a deductPenaltyType. startTime and endTime are boxed and can carry null.
     */
    public void getDataPayBack(String supplier, Long startTime, Long endTime) {
        executeRequest(11, getHttpApi().payBackStatisticalReport(new User.SupplyGoods(supplier, startTime, endTime)))
                .subscribe(new BaseNetObserver<DataPayBackResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataPayBackResponse responseBean) {
                        if (viewCallback != null) {
                            viewCallback.getDataPayBackSucceed(responseBean);
                        }
                    }

                    // Only the message reaches the view; requestCode and errorCode are dropped.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDataPayBackError(msg);
                        }
                    }
                });

    }
}
