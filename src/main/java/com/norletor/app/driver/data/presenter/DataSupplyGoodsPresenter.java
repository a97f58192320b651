/*
 * Requests a daily supply statistics report for a supplier and time range and passes the
 * DataSupplyGoodsResponse, or the error message, to the IDataSupplyGoodsView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataSupplyGoodsResponse;
import com.norletor.app.driver.data.iview.IDataSupplyGoodsView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DataSupplyGoodsPresenter extends BasePresenter<IDataSupplyGoodsView> {

    public DataSupplyGoodsPresenter(IDataSupplyGoodsView iCallView) {
        super(iCallView);
    }

    /**
     * Sends the three-argument User.SupplyGoods body to supplyDayStatisticalReport; startTime and
     * endTime are boxed Longs passed unchanged, null included.
     */
    public void getDataSupplyGoods(String supplier, Long startTime, Long endTime) {
        executeRequest(4, getHttpApi().supplyDayStatisticalReport(new User.SupplyGoods(supplier, startTime, endTime)))
                .subscribe(new BaseNetObserver<DataSupplyGoodsResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataSupplyGoodsResponse responseBean) {
                        // The response is passed through without any change.
                        if (viewCallback != null) {
                            viewCallback.getDataSupplyGoodsSucceed(responseBean);
                        }
                    }

                    // requestCode and errorCode are dropped; the view sees only the message.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDataSupplyGoodsError(msg);
                        }
                    }
                });

    }
}
