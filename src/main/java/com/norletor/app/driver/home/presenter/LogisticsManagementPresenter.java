/*
 * Loads one page of logistics records filtered by an order state and hands the result to an
 * ILogisticsManagementView. getLogisticsManager builds the request body from the paging and state
 * values. The observer then forwards either the parsed LogisticManagerEntity or the error tip to
 * the view.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ILogisticsManagementView;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class LogisticsManagementPresenter extends BasePresenter<ILogisticsManagementView>{
    public LogisticsManagementPresenter(ILogisticsManagementView viewCallback) {
        super(viewCallback);
    }

    /**
     * isRefresh is not part of the request. It is captured and only echoed back to
     * logisticsManagerSucceed, never to the error callback, and nothing is reported when
     * viewCallback is null.
     */
    public void getLogisticsManager(final boolean isRefresh,int pageIndex, int pageCount, String orderState){
        executeRequest(312, getHttpApi().getlogisticslist(new User.LogisticManResponse(pageIndex,pageCount,orderState)))
                .subscribe(new BaseNetObserver<LogisticManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, LogisticManagerEntity data) {
                        if (viewCallback != null){
                            viewCallback.logisticsManagerSucceed(isRefresh,data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.logisticManagerError(tips);
                        }
                    }
                });

    }
}
