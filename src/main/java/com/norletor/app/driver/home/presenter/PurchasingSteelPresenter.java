/*
 * Requests purchasing-steel data and hands the HomeSteelResponse result to an
 * IPurchasingSteelView.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IPurchasingSteelView;
import com.norletor.app.driver.model.HomeSteelResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PurchasingSteelPresenter extends BasePresenter<IPurchasingSteelView> {
    public PurchasingSteelPresenter(IPurchasingSteelView viewCallback) {
        super(viewCallback);
    }
    /**
     * type, driver and token are packed into User.PurchasingSteel in that order and sent as-is.
     * driver is a boxed Boolean, so a null can reach the request body. On failure only the tip
     * goes to getPurchasingSteelError, and both callbacks do nothing when viewCallback is null.
     */
    public void getPurchasingSteel(String type, Boolean driver, String token){
        executeRequest(2,getHttpApi().purchasingSteel(
                new User.PurchasingSteel(type,driver,token)
        )) .subscribe(new BaseNetObserver<HomeSteelResponse>() {
            @Override
            public void onRequestDataReady(int requestCode, HomeSteelResponse data) {
                if (viewCallback != null){
                    viewCallback.getPurchasingSteelSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int code, int requestCode, String tips) {
                if (viewCallback != null){
                    viewCallback.getPurchasingSteelError(tips);
                }
            }
        });

    }
}
