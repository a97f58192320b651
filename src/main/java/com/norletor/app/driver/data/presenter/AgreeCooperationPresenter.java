/*
 * Wraps an id in a User.AgreeCooperation request and sends it through the base presenter's
 * executeRequest. The server's String reply, or the error message, goes to the attached
 * IAgreeCooperationView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IAgreeCooperationView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class AgreeCooperationPresenter extends BasePresenter<IAgreeCooperationView> {

    public AgreeCooperationPresenter(IAgreeCooperationView iCallView) {
        super(iCallView);
    }

    public void agreeCooperation(String id) {
        executeRequest(22, getHttpApi().agreeCooperation(new User.AgreeCooperation(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String responseBean) {
                        // A null viewCallback drops the result silently instead of throwing.
                        if (viewCallback != null) {
                            viewCallback.agreeCooperationSucceed(responseBean);
                        }
                    }

                    // Only msg reaches the view; requestCode and errorCode are discarded here.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.agreeCooperationError(msg);
                        }
                    }
                });

    }
}
