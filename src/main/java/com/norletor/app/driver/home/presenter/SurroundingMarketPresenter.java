/*
 * Fetches market data around an address and hands the HomeCargoResponse to the view. The method
 * first chooses which request constructor to use, then sends the request with request code 1. The
 * reply goes to getSurroundingMarketSucceed, or the error message to getSurroundingMarketError.
 */
package com.norletor.app.driver.home.presenter;

import android.text.TextUtils;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISurroundingMarketView;
import com.norletor.app.driver.model.HomeCargoResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SurroundingMarketPresenter extends BasePresenter<ISurroundingMarketView> {

    public SurroundingMarketPresenter(ISurroundingMarketView viewCall) {
        super(viewCall);
    }
    
    public void getSurroundingMarket(String address){
        User.SurroundingMarket surroundingMarket;
        // A null or empty address uses the no-argument request, which is given no address. Any
        // other text, even whitespace such as " ", is passed to the constructor as the address.
        if (TextUtils.isEmpty(address)){
            surroundingMarket = new User.SurroundingMarket();
        } else {
            surroundingMarket = new User.SurroundingMarket(address);
        }
        executeRequest(1, getHttpApi().surroundingMarket(surroundingMarket))
                .subscribe(new BaseNetObserver<HomeCargoResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeCargoResponse response) {
                        if (null != viewCallback){
                            viewCallback.getSurroundingMarketSucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback){
                            viewCallback.getSurroundingMarketError(err);
                        }
                    }
                });
    }
}
