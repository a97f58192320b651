/*
 * Fetches the cargo owner's account info with an empty Base request and relays the result to
 * ICargoOwnerAccountInfoView. The observer calls the success callback with the parsed bean, or the
 * error callback with the message.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.CargoOwnerAccountInfoBean;
import com.norletor.app.driver.findcar.iview.ICargoOwnerAccountInfoView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class CargoOwnerAccountInfoPresenter extends BasePresenter<ICargoOwnerAccountInfoView> {

    public CargoOwnerAccountInfoPresenter(ICargoOwnerAccountInfoView viewCallback) {
        super(viewCallback);
    }

    public void getCargoOwnerAccountInfo() {
        executeRequest(21,
                getHttpApi().cargoOwnerAccountInfo(new Base())).subscribe(new BaseNetObserver<CargoOwnerAccountInfoBean>() {

            @Override
            public void onRequestDataReady(int type, CargoOwnerAccountInfoBean cargoOwnerAccountInfoBean) {
                // With no view attached the result is dropped instead of causing a
                // NullPointerException.
                if (viewCallback != null)
                    viewCallback.getCargoOwnerAccountInfoSucceed(cargoOwnerAccountInfoBean);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                // The error type and code stop here; the view sees only the message text.
                if (viewCallback != null)
                    viewCallback.getCargoOwnerAccountInfoError(errMsg);
            }
        });
    }

}
