/*
 * Retries a payment transfer for an order and passes the returned PingAnTranInfoEntity to an
 * IPingAnRetryView.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IPingAnRetryView;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PingTransRetryPresenter extends BasePresenter<IPingAnRetryView> {
    public PingTransRetryPresenter(IPingAnRetryView viewCallback) {
        super(viewCallback);
    }

    /**
     * The order id is wrapped in the same User.PinganTransConfirm body the confirm presenter uses,
     * but sent to pinganTransRetry, and request code 22 is shared with those presenters. Success
     * forwards the entity, failure forwards only the tip, and nothing happens without a view.
     */
    public void transRetry(String orderId) {
        executeRequest(22, getHttpApi().pinganTransRetry(new User.PinganTransConfirm(orderId)))
                .subscribe(new BaseNetObserver<PingAnTranInfoEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, PingAnTranInfoEntity data) {
                        if (viewCallback != null) {
                            viewCallback.transRetrySucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null) {
                            viewCallback.transRetryError(tips);
                        }
                    }
                });
    }
}
