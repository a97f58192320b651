/*
 * Sends a new vehicle's details to the server and reports back to the view. addCarPost sends the
 * User.AddVehicle it is given, and the observer calls addCarSucceed or addCarError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IAddCarView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Registers a new vehicle (plate, type, length, licence and vehicle photo ids).
 */
public class AddCarPresenter extends BasePresenter<IAddCarView> {
    public AddCarPresenter(IAddCarView viewCallback) {
        super(viewCallback);
    }

    /**
     * The reply body is ignored: any reply that reaches onRequestDataReady counts as success. Each
     * callback skips the view when viewCallback is null.
     */
    public void addCarPost(User.AddVehicle addVehicle) {
        executeRequest(21, getHttpApi().addCarInfo(addVehicle))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, BaseEntity data) {
                        if (viewCallback != null) {
                            viewCallback.addCarSucceed();
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.addCarError(msg);
                        }
                    }
                });
    }
}
