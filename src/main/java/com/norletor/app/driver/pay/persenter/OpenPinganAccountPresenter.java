/*
 * Requests opening a Pingan account for the given true name and hands the view only the redirect
 * string from the PinganOpenAccountResponse, not the whole response. Failures pass the error
 * message through.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.PinganOpenAccountResponse;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IOpenPinganAccountView;
import com.bribero.networklib.entity.BaseNetObserver;

public class OpenPinganAccountPresenter extends BasePresenter<IOpenPinganAccountView> {

    public OpenPinganAccountPresenter(IOpenPinganAccountView viewCallback) {
        super(viewCallback);
    }

    /**
     * truename is wrapped in User.PinganOpenAccount without trimming or validation.
     */
    public void openAccount(String truename) {
        executeRequest(10, getHttpApi().openPinganAccount(new User.PinganOpenAccount(truename)))
                .subscribe(new BaseNetObserver<PinganOpenAccountResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, PinganOpenAccountResponse response) {
                        if (viewCallback != null) {
                            // Only response.redirect is forwarded, which is why the view's success
                            // callback takes a String rather than the response object.
                            viewCallback.openPinganAccountSucceed(response.redirect);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.openPinganAccountFailed(msg);
                        }
                    }
                });
    }
}
