/*
 * Fetches start-car-off variables for the variable view, either by a filter of vehicle number,
 * goods info and date range, or by a single id. Both methods build a User.StartCarOffVariable
 * through different constructors and call their own endpoint under task code 9. They share the
 * same view callbacks.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IStartCaroffVariableView;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class StartCaroffVariablePresenter extends BasePresenter<IStartCaroffVariableView> {

    public StartCaroffVariablePresenter(IStartCaroffVariableView viewCallback) {
        super(viewCallback);
    }

    public void getStartCaroffVariable(String vehicleNo,String goodsInfo,String beginDate,String endDate){
        User.StartCarOffVariable carOffVariable=new User.StartCarOffVariable(vehicleNo,goodsInfo,beginDate,endDate);
        // beginDate and endDate are passed as plain strings; no format or ordering check happens
        // before sending.
        executeRequest(9, getHttpApi().getStartCarOffVariables(carOffVariable))
                .subscribe(new BaseNetObserver<StartCaroffVariableResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, StartCaroffVariableResponse r) {
                        // A null response is dropped silently: neither the success nor the error
                        // callback runs, so the view gets no answer at all for that request.
                        if (viewCallback != null&&r!=null) {
                            viewCallback.getStartCaroffVariableSucceed(r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.getStartCaroffVariableError(error);
                        }
                    }
                });
    }

    /**
     * Goes through getStartCarOffVariablesById rather than the filtered endpoint but reports
     * through the same success and error callbacks, so the view cannot tell which lookup produced
     * a result.
     */
    public void getStartCaroffVariableById(String id){
        User.StartCarOffVariable carOffVariable=new User.StartCarOffVariable(id);
        executeRequest(9, getHttpApi().getStartCarOffVariablesById(carOffVariable))
                .subscribe(new BaseNetObserver<StartCaroffVariableResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, StartCaroffVariableResponse r) {
                        if (viewCallback != null&&r!=null) {
                            viewCallback.getStartCaroffVariableSucceed(r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.getStartCaroffVariableError(error);
                        }
                    }
                });
    }


}
