/*
 * Loads the steel and supplier data tied to one user id for its view. getSteelAndSupplier wraps
 * the id in a User.SteelAndSupplier and calls getSteelAndSupplier on the API under task code 10.
 * It forwards either the SteelAndSupplierResponse or the error text.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelAndSupplierView;
import com.norletor.app.driver.model.SteelAndSupplierResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SteelAndSupplierPresenter extends BasePresenter<ISteelAndSupplierView> {

    public SteelAndSupplierPresenter(ISteelAndSupplierView viewCallback) {
        super(viewCallback);
    }

    public void getSteelAndSupplier(String useId) {
        User.SteelAndSupplier steelAndSupplier = new User.SteelAndSupplier(useId);
        executeRequest(10, getHttpApi().getSteelAndSupplier(steelAndSupplier))
                .subscribe(new BaseNetObserver<SteelAndSupplierResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, SteelAndSupplierResponse r) {
                        // The response is passed on as it arrives, even if null; unlike
                        // StartCaroffVariablePresenter, there is no null check on the result here.
                        if (viewCallback != null) {
                            viewCallback.getSteelAndSupplierSucceed(r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.getSteelAndSupplierError(error);
                        }
                    }
                });
    }


}
