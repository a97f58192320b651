/*
 * Looks up steel mill addresses by keyword and category for the address view. getSteelAddress
 * wraps both strings in a User.SteelAddress and calls getSteelMillAddressList under task code 10.
 * It forwards the SteelAddressListResponse or the error text, in each case only when a view is
 * attached.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelAddressView;
import com.norletor.app.driver.model.SteelAddressListResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SteelAddressPresenter extends BasePresenter<ISteelAddressView> {

    public SteelAddressPresenter(ISteelAddressView viewCallback) {
        super(viewCallback);
    }

    public void getSteelAddress(String keyWord, String category) {
        User.SteelAddress steelAddress = new User.SteelAddress(keyWord, category);
        executeRequest(10, getHttpApi().getSteelMillAddressList(steelAddress))
                .subscribe(new BaseNetObserver<SteelAddressListResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, SteelAddressListResponse r) {
                        if (viewCallback != null) {
                            viewCallback.getSteelAddressSucceed(r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        // No toast is shown on failure, so the error reaches the user only through
                        // getSteelAddressError.
                        if (viewCallback != null) {
                            viewCallback.getSteelAddressError(error);
                        }
                    }
                });
    }


}
