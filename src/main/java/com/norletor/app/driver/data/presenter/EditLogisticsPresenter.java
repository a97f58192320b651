/*
 * Builds a User.EditLogistics request from company, carNo, driver name, phone, address, note and a
 * quality object, then logs and sends it. The server's String reply, or the error message, goes to
 * the IEditLogisticsView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IEditLogisticsView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class EditLogisticsPresenter extends BasePresenter<IEditLogisticsView> {
    public EditLogisticsPresenter(IEditLogisticsView iCallView) {
        super(iCallView);
    }

    /**
     * No field is checked here; empty or null strings go into the request as given.
     */
    public void editLogistics(String logisticsCompany,String carNo,String driverName,String phone ,String address ,String note ,User.EditLogistics.Quality quality) {
        User.EditLogistics editLogistics = new User.EditLogistics(logisticsCompany,carNo,driverName,phone ,address ,note ,quality);
        // The log runs before sending, so the request's toString form appears even when the call
        // later fails.
        LogUtils.e("editLogistics="+editLogistics.toString());
        executeRequest(22, getHttpApi().editLogistics(editLogistics))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String s) {
                        if (viewCallback != null) {
                            viewCallback.editLogisticsSucceed(s);
                        }
                    }

                    // Failure reaches the view only as a message string.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.editLogisticsError(msg);
                        }
                    }
                });
    }
}
