/*
 * Fetches details of one logistics record by id and passes them to an IGetLogisticsInfoView.
 * getLogisticsInfo sends the id through the getLogisticsInfo call with request code 6. The
 * observer forwards the LogisticsInfoResponse or the error message.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IGetLogisticsInfoView;
import com.norletor.app.driver.model.LogisticsInfoResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class GetLogisticsInfoPresenter extends BasePresenter<IGetLogisticsInfoView> {
    public GetLogisticsInfoPresenter(IGetLogisticsInfoView viewCallback) {
        super(viewCallback);
    }

    public void getLogisticsInfo(String id){
        // The id is wrapped in User.DeleteCar, the same request type the logistics delete calls in
        // this package build. A change to that class therefore affects both this lookup and the
        // deletes.
        executeRequest(6,getHttpApi().getLogisticsInfo(new User.DeleteCar(id)))
                .subscribe(new BaseNetObserver<LogisticsInfoResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, LogisticsInfoResponse data) {
                        if(viewCallback!=null){
                            viewCallback.getLogisticsInfoSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if(viewCallback!=null){
                            viewCallback.getLogisticsInfoError(msg);
                        }
                    }
                });
    }
}
