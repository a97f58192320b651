/*
 * Reports the arrival of a logistics to the server and maps the Boolean reply onto the view.
 * confirmArrival is the only call, and it wraps the id, way length and point into one
 * User.ConfirmArrival.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IConfirmArrivalView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Confirms that a logistics has arrived, with the way length and the "lng,lat" point where the
 * driver confirmed. A false reply counts as a failure.
 */
public class ConfirmArrivalPresenter extends BasePresenter<IConfirmArrivalView> {
    public ConfirmArrivalPresenter(IConfirmArrivalView viewCallback) {
        super(viewCallback);
    }

    /**
     * waylength and point are Strings sent as given, so the caller must build the point already,
     * for example "116.40,39.90" with longitude first.
     */
    public void confirmArrival(String id, String waylength, String point) {
        executeRequest(32, getHttpApi().confirmArrival(new User.ConfirmArrival(id, waylength, point)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if (viewCallback != null) {
                            // Both true and a null body count as arrival. Only an explicit false
                            // reports the fixed text 确认到达失败.
                            if (Boolean.FALSE.equals(data)) {
                                viewCallback.confirmArrivalError("确认到达失败");
                            } else {
                                viewCallback.confirmArrivalSucceed();
                            }
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.confirmArrivalError(msg);
                        }
                    }
                });
    }
}
