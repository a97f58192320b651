/*
 * Posts a batch of track points and tells the view whether the upload went through. addPointPost
 * is the only entry point, and the view gets no data from the reply body.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IAddPointView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Uploads track points of one logistics (the id inside the request) to the server.
 */
public class AddPointPresenter extends BasePresenter<IAddPointView> {
    public AddPointPresenter(IAddPointView viewCallback) {
        super(viewCallback);
    }

    /**
     * The User.AddPoint is sent unchanged and the server message goes to addPointError on failure.
     * With a null viewCallback, both outcomes are dropped silently.
     */
    public void addPointPost(User.AddPoint addPoint) {
        executeRequest(22, getHttpApi().addPoint(addPoint))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, BaseEntity data) {
                        if (viewCallback != null) {
                            viewCallback.addPointSucceed();
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.addPointError(msg);
                        }
                    }
                });
    }
}
