/*
 * Sends a cancel-offer request for one freight order id and reports the result to the view.
 * executeRequest from BasePresenter runs the call under request code 103, and the observer sends
 * data to onCancelPostSuccess, or shows errors as a toast and then calls onCancelPostFailed.
 */
package com.norletor.app.driver.trans.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.trans.iview.IDriverCancelPostView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 运输取消挂单
 */
public class DriverCancelPostPresenter extends BasePresenter<IDriverCancelPostView> {

    public DriverCancelPostPresenter(IDriverCancelPostView viewCallback) {
        super(viewCallback);
    }

    public void onCancelPost(final String id) {
        executeRequest(103, getHttpApi().freightCancelOffer(new User.FreightCancelOffer(id)))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean response) {
                        // If viewCallback is null the view call is skipped.
                        if (null != viewCallback) {
                            // The id comes from the captured parameter, not the Boolean body, so
                            // the view gets back the same id it asked to cancel whatever the body
                            // holds.
                            viewCallback.onCancelPostSuccess(id);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                        if (null != viewCallback) {
                            viewCallback.onCancelPostFailed();
                        }
                    }
                });
    }
}
