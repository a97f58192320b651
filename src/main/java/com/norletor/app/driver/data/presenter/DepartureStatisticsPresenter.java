/*
 * Fetches departure statistics using a Base request body built with no arguments. The
 * DataDataFirstBean, or the error message, goes to the IDepartureStatisticsView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataDataFirstBean;
import com.norletor.app.driver.data.iview.IDepartureStatisticsView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class DepartureStatisticsPresenter extends BasePresenter<IDepartureStatisticsView> {

    public DepartureStatisticsPresenter(IDepartureStatisticsView iCallView) {
        super(iCallView);
    }

    /**
     * Takes no parameters, so each call sends an identical request.
     */
    public void getDepartureStatistics() {
        executeRequest(4, getHttpApi().getDepartureStatistics(new Base()))
                .subscribe(new BaseNetObserver<DataDataFirstBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataDataFirstBean responseBean) {
                        // The bean goes to the view unchanged; with no viewCallback it is dropped.
                        if (viewCallback != null) {
                            viewCallback.getDepartureStatisticsSucceed(responseBean);
                        }
                    }

                    // Only msg is passed on.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDepartureStatisticsError(msg);
                        }
                    }
                });

    }
}
