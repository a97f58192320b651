/*
 * Resumes a logistics on the server and hands the same item back for navigation.
 * continueNavigation keeps the item in the observer, so the success callback can return it without
 * another lookup.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IContinueNavigationView;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * Resumes a paused logistics; on success the view gets back the same item to start navigating it.
 * A false reply counts as a failure.
 */
public class ContinueNavigationPresenter extends BasePresenter<IContinueNavigationView> {
    public ContinueNavigationPresenter(IContinueNavigationView viewCallback) {
        super(viewCallback);
    }

    /**
     * item must be non-null, because item.id is read before any request is made. The id is wrapped
     * in a User.DeleteCar body.
     */
    public void continueNavigation(final LogisticManagerEntity.DataBean item) {
        executeRequest(33, getHttpApi().continueNavigation(new User.DeleteCar(item.id)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if (viewCallback != null) {
                            // Only an explicit false fails, with 继续运输失败. A null body counts as
                            // success, so the item is still handed back.
                            if (Boolean.FALSE.equals(data)) {
                                viewCallback.continueNavigationError("继续运输失败");
                            } else {
                                viewCallback.continueNavigationSucceed(item);
                            }
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.continueNavigationError(msg);
                        }
                    }
                });
    }
}
