/*
 * Looks up the steel settlement supplier list by unit name and returns it to the view. The name
 * goes into a single request object sent with request code 24. The observer routes the reply to
 * steelSettlementSupplierListSucceed, or the error message to steelSettlementSupplierListError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelSettlementSupplierListView;
import com.norletor.app.driver.model.SteelSettleSupplierListResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SteelSettlementSupplierListPresenter extends BasePresenter<ISteelSettlementSupplierListView> {

    public SteelSettlementSupplierListPresenter(ISteelSettlementSupplierListView viewCall) {
        super(viewCall);
    }

    public void steelSettlementSupplierList(String unitName){
        // unitName is passed as given with no empty check, unlike the keyword handling in
        // SupplierListPresenter. Each callback does nothing if viewCallback is null.
        executeRequest(24, getHttpApi().steelSettlementSupplierList(new User.SteelSettlementSupplierList(unitName))).subscribe(new BaseNetObserver<SteelSettleSupplierListResponse>() {
            @Override
            public void onRequestDataReady(int requestCode, SteelSettleSupplierListResponse response) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementSupplierListSucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementSupplierListError(err);
                }
            }
        });
    }
}
