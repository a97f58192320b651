/*
 * Starts a driver payment for a list of record ids and a freight fee, sending both in one
 * User.DriverPayInit body and reporting the DriverPayInitBean or the error message to
 * IDriverPayInitView.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.DriverPayInitBean;
import com.norletor.app.driver.findcar.iview.IDriverPayInitView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class DriverPayInitPresenter extends BasePresenter<IDriverPayInitView> {

    public DriverPayInitPresenter(IDriverPayInitView viewCallback) {
        super(viewCallback);
    }

    /**
     * freightFee is a primitive double and cannot be null, but the ids list is passed on without
     * any check here.
     */
    public void driverPayInit(List<String> ids, double freightFee) {
        executeRequest(22,
                getHttpApi().driverPayInit(new User.DriverPayInit(ids, freightFee))).subscribe(new BaseNetObserver<DriverPayInitBean>() {

            @Override
            public void onRequestDataReady(int type, DriverPayInitBean driverPayInitBean) {
                if (viewCallback != null)
                    viewCallback.getDriverPayInitSucceed(driverPayInitBean);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                // Error type and code are dropped; only the message text reaches the view.
                if (viewCallback != null)
                    viewCallback.getDriverPayInitError(errMsg);
            }
        });
    }

}
