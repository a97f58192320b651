/*
 * Publishes a new freight source. The form values are packed into one User.CreateFreightSource,
 * logged, and sent through executeRequest; the observer then hands the CreateFreightSourceResponse
 * or the error message to ICreateFreightSourceView.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.CreateFreightSourceResponse;
import com.norletor.app.driver.findcar.iview.ICreateFreightSourceView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

import java.math.BigDecimal;

public class CreateFreightSourcePresenter extends BasePresenter<ICreateFreightSourceView> {

    public CreateFreightSourcePresenter(ICreateFreightSourceView viewCallback) {
        super(viewCallback);
    }

    /**
     * Most parameters are plain Strings, so the compiler cannot catch two swapped values; callers
     * must keep this exact order, which the constructor call below mirrors one to one. Boxed
     * Double and Long accept null, while needInvoice is a primitive and always carries a value.
     * price is a BigDecimal, unlike weight and dispatchMaile, which are Double.
     */
    public void createFreightSource(String goodsName, String shipperAddress,
                                    String receiverAddress, String shipperCity, String receiverCity,
                                    Double weight, Long orderStartTime, Long orderEndTime,
                                    String contactsPersonName, String contactsPersonPhone,
                                    String shipperPhone, String driverVehicleType, boolean needInvoice,
                                    String vehicleLength, String loadingTime, String unloadingTime,
                                    String goodsTypeId,String goodsTypeName, String priceUnit, BigDecimal price,
                                    Double dispatchMaile, String remark) {
        User.CreateFreightSource createFreightSource = new User.CreateFreightSource(
                goodsName, shipperAddress, receiverAddress, shipperCity, receiverCity,
                weight, orderStartTime, orderEndTime, contactsPersonName, contactsPersonPhone,
                shipperPhone, driverVehicleType, needInvoice, vehicleLength, loadingTime,
                unloadingTime, goodsTypeId, goodsTypeName, priceUnit, price, dispatchMaile, remark);
        // The finished request is logged through its toString before it is sent, so the log shows
        // the exact object passed to the call.
        LogUtils.e("createFreightSource=" + createFreightSource.toString());
        executeRequest(22, getHttpApi().createFreightSource(createFreightSource)).subscribe(new BaseNetObserver<CreateFreightSourceResponse>() {
            @Override
            public void onRequestDataReady(int type, CreateFreightSourceResponse data) {
                // Success and failure are both skipped when no view is attached.
                if (viewCallback != null)
                    viewCallback.createFreightSourceSucceed(data);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null)
                    viewCallback.createFreightSourceError(errMsg);
            }
        });
    }
}
