/*
 * Loads one page of a logistics list, filtered by logisticsName, for an IHomeLogisticsView.
 * getHomeLogistics packs page, showCount and logisticsName into User.LogisticManResponse and calls
 * getLogisticsMixedList with request code 212. The observer forwards the LogisticManagerEntity
 * with the refresh flag, or else the error message.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IHomeLogisticsView;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class HomeLogisticsPresenter extends BasePresenter<IHomeLogisticsView> {
    public HomeLogisticsPresenter(IHomeLogisticsView viewCallback) {
        super(viewCallback);
    }

    /**
     * isRefresh stays on the client and is echoed only to getHomeLogisticsSucceed;
     * getHomeLogisticError receives just the message.
     */
    public void getHomeLogistics(boolean isRefresh, int page, int showCount, String logisticsName) {
        executeRequest(212, getHttpApi().getLogisticsMixedList(new User.LogisticManResponse(page, showCount, logisticsName)))
                .subscribe(new BaseNetObserver<LogisticManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, LogisticManagerEntity data) {
                        if (viewCallback != null) {
                            viewCallback.getHomeLogisticsSucceed(isRefresh, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getHomeLogisticError(msg);
                        }
                    }
                });
    }
}
