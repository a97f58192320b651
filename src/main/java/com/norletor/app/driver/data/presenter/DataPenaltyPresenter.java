/*
 * Requests a penalty statistics report for a supplier, time range and deductPenaltyType under a
 * caller-chosen request code. The DataPenaltyResponse, or the error message, goes back to the
 * IDataPenaltyView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataPenaltyResponse;
import com.norletor.app.driver.data.iview.IDataPenaltyView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DataPenaltyPresenter extends BasePresenter<IDataPenaltyView> {

    public DataPenaltyPresenter(IDataPenaltyView iCallView) {
        super(iCallView);
    }

    /**
     * The caller's requestCode is used only for executeRequest. Inside the callbacks, the
     * parameter of the same name is the one the observer supplies.
     */
    public void getDataPenalty(int requestCode, String supplier, Long startTime, Long endTime, String deductPenaltyType) {
        executeRequest(requestCode, getHttpApi().penaltyStatisticalReport(new User.SupplyGoods(supplier, startTime, endTime, deductPenaltyType)))
                .subscribe(new BaseNetObserver<DataPenaltyResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataPenaltyResponse responseBean) {
                        // deductPenaltyType is taken from the enclosing call and sent back with
                        // the response, so the view can match each result to its type.
                        if (viewCallback != null) {
                            viewCallback.getDataPenaltySucceed(deductPenaltyType, responseBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDataPenaltyError(msg);
                        }
                    }
                });

    }
}
