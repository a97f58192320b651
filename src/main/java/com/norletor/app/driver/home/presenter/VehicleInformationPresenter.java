/*
 * Fetches a user's default vehicle list and hands it to the view. The user id is wrapped in a
 * request object and sent with request code 55. The observer passes the DefaultCarManagerEntity to
 * getVehicleInfotSucceed or the error message to getVehicleInfotError, and skips both when
 * viewCallback is null.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IVehicleInformationView;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class VehicleInformationPresenter extends BasePresenter<IVehicleInformationView> {
    public VehicleInformationPresenter(IVehicleInformationView viewCall) {
        super(viewCall);
    }

    /**
     * userId is passed on without any null or empty check, so no bad value is caught in this class
     * before the request is made.
     */
    public void getCarListInfo(String userId) {
        executeRequest(55, getHttpApi().getDefaultVehicleList(new User.DefaultCarManager(userId)))
                .subscribe(new BaseNetObserver<DefaultCarManagerEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DefaultCarManagerEntity entity) {
                        if (null != viewCallback) {
                            viewCallback.getVehicleInfotSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback) {
                            viewCallback.getVehicleInfotError(err);
                        }
                    }
                });
    }
}
