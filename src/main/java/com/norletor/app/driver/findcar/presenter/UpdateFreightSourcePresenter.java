/*
 * Sends an edited freight source to the server and reports the result to an
 * IUpdateFreightSourceView. updateFreightSource copies its 23 arguments into a
 * User.CreateFreightSource request, logs that request, then passes the updateFreightSource API
 * call to executeRequest. The observer forwards the returned CargoOwnerConfirmBean on success or
 * the error message on failure.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;
import com.norletor.app.driver.findcar.iview.IUpdateFreightSourceView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

import java.math.BigDecimal;

public class UpdateFreightSourcePresenter extends BasePresenter<IUpdateFreightSourceView> {

    public UpdateFreightSourcePresenter(IUpdateFreightSourceView view) {
        super(view);
    }

    public void updateFreightSource(String id, String loadProvinceID, String loadCityID, String loadALevelID, String loadAddress,
                                    String unLoadProvinceID, Double freightRate, Long loadStartTime, Long loadEndTime, String unLoadCityID,
                                    String unLoadALevelID, String unLoadAddress, String cargoName, boolean freightChanged, String cargoWeight,
                                    String cargoVolume, String ladinginstockKilolite, String roomlength, String homedelivery, String supply,
                                    BigDecimal price, Double movedistance, String remark) {
        // Arguments are positional and mostly String, so their order must match the constructor
        // exactly. Swapping two String fields such as loadCityID and unLoadCityID still compiles
        // but sends wrong data. Boxed values like freightRate, price and movedistance are passed
        // as given, including null.
        User.CreateFreightSource user = new User.CreateFreightSource(id, loadProvinceID, loadCityID, loadALevelID, loadAddress,
                unLoadProvinceID, freightRate, loadStartTime, loadEndTime, unLoadCityID,
                unLoadALevelID, unLoadAddress, cargoName, freightChanged, cargoWeight,
                cargoVolume, ladinginstockKilolite, roomlength, homedelivery, supply,
                price, movedistance, remark);
        // The full request, rendered by its toString, is written through LogUtils.e before the
        // call is made.
        LogUtils.e("updateFreightSource=" + user.toString());
        executeRequest(22, getHttpApi().updateFreightSource(user)).subscribe(new BaseNetObserver<CargoOwnerConfirmBean>() {

            @Override
            public void onRequestDataReady(int i, CargoOwnerConfirmBean data) {
                if (viewCallback != null) {
                    viewCallback.updateFreightSourceSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String msg) {
                if (viewCallback != null) {
                    viewCallback.updateFreightSourceError(msg);
                }
            }
        });
    }
}
