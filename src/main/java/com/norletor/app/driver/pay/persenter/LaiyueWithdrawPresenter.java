/*
 * Submits a Laiyue withdrawal of the given amount together with payPwd, and reports the
 * LaiyueWithdrawResponse or the error message to ILaiyueWithdrawView.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.ILaiyueWithdrawView;
import com.norletor.app.driver.pay.response.LaiyueWithdrawResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class LaiyueWithdrawPresenter extends BasePresenter<ILaiyueWithdrawView> {

    public LaiyueWithdrawPresenter(ILaiyueWithdrawView viewCallback) {
        super(viewCallback);
    }

    /**
     * amount and payPwd go into the request as given, with no checks here; the first argument is
     * always the fixed string "bankcard", so callers cannot choose a different value for it.
     */
    public void withdraw(String amount, String payPwd) {
        executeRequest(10, getHttpApi().laiyueWithdraw(new User.LaiyueWithdraw("bankcard", amount, payPwd)))
                .subscribe(new BaseNetObserver<LaiyueWithdrawResponse>() {
                    @Override
                    public void onRequestDataReady(int requestId, LaiyueWithdrawResponse response) {
                        if (viewCallback != null) {
                            viewCallback.laiyueWithdrawSucceed(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.laiyueWithdrawFailed(msg);
                        }
                    }
                });
    }
}
