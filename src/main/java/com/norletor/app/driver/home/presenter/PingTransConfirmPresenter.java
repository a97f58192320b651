/*
 * Confirms a payment transfer for an order and reports the resulting PingAnTranInfoEntity to an
 * IPingAnConfirmView. The two overloads differ only in the request body: one adds a verification
 * code, the other sends the order id alone. Both use request code 22 and the same success and
 * error callbacks, so the view cannot tell from the callback which overload produced a result.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IPingAnConfirmView;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PingTransConfirmPresenter extends BasePresenter<IPingAnConfirmView> {
    public PingTransConfirmPresenter(IPingAnConfirmView viewCallback) {
        super(viewCallback);
    }

    /**
     * Use this form when a verification code is part of the confirmation. Both values go into
     * User.PinganTransConfirm unchanged.
     */
    public void confrimTransfirm(String orderId, String verifyCode) {
        executeRequest(22, getHttpApi().pinganTransConfirm(new User.PinganTransConfirm(orderId, verifyCode)))
                .subscribe(new BaseNetObserver<PingAnTranInfoEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, PingAnTranInfoEntity data) {
                        if (viewCallback != null) {
                            viewCallback.transConfirmSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null) {
                            viewCallback.transConfirmError(tips);
                        }
                    }
                });
    }
    /**
     * Builds User.PinganTransConfirm from the order id only. Otherwise it is identical to the
     * two-argument form, including the null check on viewCallback before each callback.
     */
    public void confrimTransfirm(String orderId) {
        executeRequest(22, getHttpApi().pinganTransConfirm(new User.PinganTransConfirm(orderId)))
                .subscribe(new BaseNetObserver<PingAnTranInfoEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, PingAnTranInfoEntity data) {
                        if (viewCallback != null) {
                            viewCallback.transConfirmSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null) {
                            viewCallback.transConfirmError(tips);
                        }
                    }
                });
    }
}
