/*
 * Loads one page of logistics orders for an ILogisticsListView, filtered by order number, route,
 * shipper, shipper phone and date range. All filters and paging values go into a
 * User.LogisticsList body, which is logged and sent under request code 22. isRefresh stays local
 * and is returned to the view with the HomeMyLogisticBean on success.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;
import com.norletor.app.driver.data.iview.ILogisticsListView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class LogisticsListPresenter extends BasePresenter<ILogisticsListView>{

    public LogisticsListPresenter(ILogisticsListView mIView) {
        super(mIView);
    }

    /**
     * startDate and endDate are plain strings that are neither parsed nor validated here, so their
     * format is whatever the caller supplies.
     */
    public void getLogisticsList(boolean isRefresh,int pageNumber,int pageSize,String logisticsOrderNo,  String routeName, String shipper, String shipperPhone, String startDate, String endDate){
        int REQUEST_CODE = 22;
        User.LogisticsList logisticsList = new User.LogisticsList(pageNumber,pageSize,logisticsOrderNo,routeName,shipper,shipperPhone,startDate,endDate);
        // The body is logged before sending, so the filters used appear in the log even when the
        // request fails.
        LogUtils.e("logisticsList="+logisticsList.toString());
        executeRequest(REQUEST_CODE,getHttpApi().logisticsList(logisticsList))
                .subscribe(new BaseNetObserver<HomeMyLogisticBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeMyLogisticBean homeMyLogisticBean) {
                        if (viewCallback != null){
                            // The captured isRefresh keeps each response paired with the call that
                            // produced it.
                            viewCallback.getLogisticsListSucceed(isRefresh,homeMyLogisticBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // Only the message is forwarded; the paging state is not.
                            viewCallback.getLogisticsListError(errorMsg);
                        }
                    }
                });
    }
}
