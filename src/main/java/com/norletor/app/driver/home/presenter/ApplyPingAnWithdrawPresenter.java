/*
 * Submits a withdrawal from the card named by cardId and passes the parsed reply to the view.
 * applyWithdraw is the single call, and its two callbacks report either success or the server's
 * error text.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IApplyPingAnWithdrawView;
import com.norletor.app.driver.model.SimpleStringEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Starts a Ping An withdrawal to a bound card; the reply carries the application id that the SMS
 * confirmation step needs.
 */
public class ApplyPingAnWithdrawPresenter extends BasePresenter<IApplyPingAnWithdrawView> {
    public ApplyPingAnWithdrawPresenter(IApplyPingAnWithdrawView viewCallback) {
        super(viewCallback);
    }

    /**
     * money is a String and is sent exactly as given, with no parsing or range check here. The
     * reply entity reaches applyWithDrawSucceed even when null, because only viewCallback is
     * checked.
     */
    public void applyWithdraw(String cardId, String money, String description) {
        executeRequest(24, getHttpApi().pinganWithdraw(new User.PinganWithdraw(cardId, money, description)))
                .subscribe(new BaseNetObserver<SimpleStringEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, SimpleStringEntity data) {
                        if (viewCallback != null) {
                            viewCallback.applyWithDrawSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.applyWithDrawableError(msg);
                        }
                    }
                });
    }
}
