/*
 * Sends a confirmation for one record, identified by an id string wrapped in
 * User.CargoOwnerConfirm, and relays the response bean or the error message to
 * ICargoOwnerConfirmView.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;
import com.norletor.app.driver.findcar.iview.ICargoOwnerConfirmView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class CargoOwnerConfirmPresenter extends BasePresenter<ICargoOwnerConfirmView> {

    public CargoOwnerConfirmPresenter(ICargoOwnerConfirmView viewCallback) {
        super(viewCallback);
    }

    /**
     * This method adds no check on id; whatever it holds is passed straight to
     * User.CargoOwnerConfirm.
     */
    public void cargoOwnerConfirm(String id) {
        executeRequest(22,
                getHttpApi().cargoOwnerConfirm(new User.CargoOwnerConfirm(id))).subscribe(new BaseNetObserver<CargoOwnerConfirmBean>() {

            @Override
            public void onRequestDataReady(int type, CargoOwnerConfirmBean cargoOwnerConfirmBean) {
                if (viewCallback != null)
                    viewCallback.getCargoOwnerConfirmSucceed(cargoOwnerConfirmBean);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                // Only errMsg is forwarded, so the view cannot tell error kinds apart by code.
                if (viewCallback != null)
                    viewCallback.getCargoOwnerConfirmError(errMsg);
            }
        });
    }

}
