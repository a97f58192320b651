/*
 * Loads one page of the driver information list and hands it to an IDriverInfoListView.
 * getDriverInfoList sends pageNum and pageSize in User.DriverInfoList with request code 4. The
 * observer passes the returned CarManagerEntity, together with the refresh flag, to the view.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IDriverInfoListView;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DriverInfoListPresenter extends BasePresenter<IDriverInfoListView> {

    public DriverInfoListPresenter(IDriverInfoListView viewCallback) {
        super(viewCallback);
    }

    /**
     * refresh is never sent to the server. It is captured by the observer and echoed back only on
     * success; getDriverInfoListError receives just the message, so the flag is not available to
     * the error handler.
     */
    public void getDriverInfoList(boolean refresh, int pageNum, int pageSize) {
        executeRequest(4, getHttpApi().getDriverInfoList(new User.DriverInfoList(pageNum, pageSize)))
                .subscribe(new BaseNetObserver<CarManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, CarManagerEntity carManagerEntity) {
                        if (viewCallback != null) {
                            viewCallback.getDriverInfoListSucceed(refresh, carManagerEntity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDriverInfoListError(msg);
                        }
                    }
                });
    }
}
