/*
 * Sends a start-car-off request built from nine text fields and reports the server's string reply
 * or the error message to an IStartCaroffView. startOffCar first packs the arguments into a
 * User.StartCarOffNew and logs it as JSON, then issues the request.
 */
package com.norletor.app.driver.data.presenter;

import com.alibaba.fastjson.JSON;
import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class StartCaroffNewPresenter extends BasePresenter<IStartCaroffView> {
    public StartCaroffNewPresenter(IStartCaroffView viewCallback) {
        super(viewCallback);
    }

    public void startOffCar(String auxiliaryPerson, String driverName, String driverPhone, String driverIdCard, String licensePlate, String runningRoute, String loadingPlace, String runningTargetPlace, String startUpRemarkNote) {
        // Arguments go into the bean in the same order they are received, so callers must keep
        // that order; no field is checked for null or empty here.
        User.StartCarOffNew bean = new User.StartCarOffNew(auxiliaryPerson, driverName, driverPhone, driverIdCard, licensePlate,
                runningRoute, loadingPlace, runningTargetPlace, startUpRemarkNote);
        // The whole request body, including the driver's phone and ID card fields, is serialised
        // with fastjson and written to the log on every call.
        LogUtils.e("startCarOff=" + JSON.toJSONString(bean));
        executeRequest(101, getHttpApi().startCarOffNew(bean))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, String responseObj) {
                        if (viewCallback != null) {
                            // The success payload is a raw String, handed to the view without
                            // parsing.
                            viewCallback.startOffCarSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // Failure reports to startoffError, and only the message text is
                            // passed on.
                            viewCallback.startoffError(error_msg);
                        }
                    }
                });
    }
}
