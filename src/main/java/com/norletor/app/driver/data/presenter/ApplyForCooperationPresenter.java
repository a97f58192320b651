/*
 * Submits a caller-built User.ApplyForCooperation request unchanged and reports the server's
 * String reply, or the error message, to the IApplyForCooperationView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IApplyForCooperationView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class ApplyForCooperationPresenter extends BasePresenter<IApplyForCooperationView> {

    public ApplyForCooperationPresenter(IApplyForCooperationView iCallView) {
        super(iCallView);
    }

    /**
     * The request object comes from the caller and this method neither checks nor changes its
     * fields, so any validation falls to the caller.
     */
    public void applyForCooperation(User.ApplyForCooperation applyForCooperation) {
        executeRequest(22, getHttpApi().applyForCooperation(applyForCooperation))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String responseBean) {
                        if (viewCallback != null) {
                            viewCallback.applyForCooperationSucceed(responseBean);
                        }
                    }

                    // Failure reaches the view only as a message string; the numeric error code is
                    // dropped.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.applyForCooperationError(msg);
                        }
                    }
                });

    }
}
