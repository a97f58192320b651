/*
 * Submits a departure record, by truck or by ship, and reports the server's reply to the
 * start-car-off view. Both methods build a User.StartCarOff from their arguments, log its JSON
 * form with fastjson, and send it through the same postStartCarOff endpoint under task code 101.
 * For either method, success passes the returned String to startOffCarSucceed and failure passes
 * the error text to startoffError. The view therefore handles both modes with one pair of
 * callbacks.
 */
package com.norletor.app.driver.home.presenter;

import com.alibaba.fastjson.JSON;
import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

public class StartCaroffPresenter extends BasePresenter<IStartCaroffView> {

    public StartCaroffPresenter(IStartCaroffView viewCallback) {
        super(viewCallback);
    }

    public void startOffCar(String vehicleNo, String driver, String driverPhone, String licenseIdCard,
                            String pickupAddress, String deliveryAddress, String namePlate, String[] photo,
                            String[] entriesAttachment, String weight, String weightUnit, String orderQuantity,
                            String remark, String salesOrder) {
        User.StartCarOff startCarOff=new User.StartCarOff(vehicleNo,driver,driverPhone,licenseIdCard,pickupAddress,
                deliveryAddress,namePlate,photo,entriesAttachment,weight,weightUnit,orderQuantity,remark,salesOrder);
        // The whole request, including the photo and attachment arrays, is serialized to JSON only
        // for this log line; the object sent afterwards is the same instance.
        LogUtils.e("startCarOff="+ JSON.toJSONString(startCarOff));
        executeRequest(101, getHttpApi().postStartCarOff(startCarOff))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int taskCode, String s) {
                        if (viewCallback != null) {
                            viewCallback.startOffCarSucceed(s);

                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.startoffError(error);
                        }
                    }
                });
    }

    /**
     * The ship variant reuses the StartCarOff type through a different constructor overload. Here
     * vessel, voyage and loadingPort take the place of vehicleNo, licenseIdCard and orderQuantity,
     * and the arrays come after the weight fields. Argument order must match that constructor
     * exactly: most parameters are Strings, so a swap would still compile.
     */
    public void startOffShip(String vessel, String voyage, String driver, String driverPhone,
                             String pickupAddress, String deliveryAddress,
                             String namePlate, String loadingPort,String weight, String weightUnit,
                             String[] photo, String[] entriesAttachment,
                             String remark, String salesOrder) {
        User.StartCarOff startCarOff=new User.StartCarOff(vessel,voyage,driver,driverPhone,pickupAddress,
                deliveryAddress,namePlate,loadingPort,weight,weightUnit,photo,entriesAttachment,remark,salesOrder);
        LogUtils.e("startOffShip="+ JSON.toJSONString(startCarOff));
        executeRequest(101, getHttpApi().postStartCarOff(startCarOff))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int taskCode, String s) {
                        if (viewCallback != null) {
                            viewCallback.startOffCarSucceed(s);

                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.startoffError(error);
                        }
                    }
                });
    }
}
