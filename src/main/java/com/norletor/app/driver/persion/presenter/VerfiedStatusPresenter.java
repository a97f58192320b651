/*
 * Asks the server for the driver's verification status and reports it to an IVerifiedStatusView.
 * verfiedStatusMessage sends an empty User.VerifiedInfomationRequest with request code 222. The
 * observer forwards either the VerfiedStatusEntity or the error message, and does nothing when
 * viewCallback is null.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.VerfiedStatusEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IVerifiedStatusView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 查询认证状态
 */
public class VerfiedStatusPresenter extends BasePresenter<IVerifiedStatusView> {

    public VerfiedStatusPresenter(IVerifiedStatusView viewCallback){
        super(viewCallback);
    }

    /**
     * 查询司机认证状态
     */
    public void verfiedStatusMessage(){
        // Takes no input; each call starts a new request, and the outcome is delivered only
        // through the view callbacks.
        executeRequest(222,getHttpApi().getVerifiedInformation(new User.VerifiedInfomationRequest()))
                .subscribe(new BaseNetObserver<VerfiedStatusEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, VerfiedStatusEntity verfiedStatusEntity) {
                        if (viewCallback != null) {
                            viewCallback.verifiedStatusSucceed(verfiedStatusEntity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // The error code is not passed on; the view receives only msg.
                        if (viewCallback != null) {
                            viewCallback.verifiedStatusError(msg);
                        }
                    }
                });
    }
}
