/*
 * Requests the track id of an order and reports it to an ITrackIdView. getTrackId wraps the order
 * id in a User.CargoOwnerConfirm request and passes the getTrackId API call to executeRequest. It
 * subscribes an observer that forwards the TrackIdBean or the error message.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.TrackIdBean;
import com.norletor.app.driver.findcar.iview.ITrackIdView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class TrackIdPresenter extends BasePresenter<ITrackIdView> {
    public TrackIdPresenter(ITrackIdView view) {
        super(view);
    }

    public void getTrackId(String orderId) {
        executeRequest(5, getHttpApi().getTrackId(new User.CargoOwnerConfirm(orderId)))
                .subscribe(new BaseNetObserver<TrackIdBean>() {
            @Override
            public void onRequestDataReady(int i, TrackIdBean data) {
                // The view receives the bean as parsed; when viewCallback is null the result is
                // dropped.
                if (viewCallback != null) {
                    viewCallback.getTrackIdSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String msg) {
                // errorCode is not passed on.
                if (viewCallback != null) {
                    viewCallback.getTrackIdError(msg);
                }
            }
        });
    }
}
