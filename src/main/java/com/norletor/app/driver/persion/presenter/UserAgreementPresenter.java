/*
 * Fetches the user agreement text for a given type and hands it to an IUserAgreementView.
 * getUserAgreement wraps the type in a User.UserAgreementRequest and runs the API call through
 * executeRequest with request code 22. It then subscribes a BaseNetObserver whose two callbacks
 * pass either the parsed UserAgreementResponse or the error message back to the view.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.UserAgreementResponse;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IUserAgreementView;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 获取用户协议
 */
public class UserAgreementPresenter extends BasePresenter<IUserAgreementView> {

    public UserAgreementPresenter(IUserAgreementView viewCallback){
        super(viewCallback);
    }

    /**
     * 获取用户协议
     */
    public void getUserAgreement(String type){
        // The type is passed on unchecked, and the result arrives later through the observer, so
        // nothing is returned here.
        executeRequest(22,getHttpApi().getUserAgreement(new User.UserAgreementRequest(type)))
                .subscribe(new BaseNetObserver<UserAgreementResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, UserAgreementResponse readyData) {
                        // Results are dropped when viewCallback is null, so a late response does
                        // not touch a missing view.
                        if (viewCallback != null) {
                            viewCallback.getUserAgreementSucceed(readyData);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // Only msg reaches the view; the numeric error code is ignored.
                        if (viewCallback != null) {
                            viewCallback.getUserAgreementError(msg);
                        }
                    }
                });
    }
}
