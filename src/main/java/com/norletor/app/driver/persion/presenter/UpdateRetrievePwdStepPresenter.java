/*
 * Sends a phone number and verification code to the checkFindPwdAuthCode endpoint. It passes the
 * returned string, or the error message, to an IUpdateRetrievePwdStepView.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IUpdateRetrievePwdStepView;
import com.bribero.networklib.entity.BaseNetObserver;

public class UpdateRetrievePwdStepPresenter extends BasePresenter<IUpdateRetrievePwdStepView> {

    public UpdateRetrievePwdStepPresenter(IUpdateRetrievePwdStepView callback) {
        super(callback);
    }

    public void updateStep1(String phone, String verifycode) {
        // Uses the two-argument User.Register, built from the phone and the code only. Fixed
        // request code 902.
        executeRequest(902, getHttpApi().checkFindPwdAuthCode(new User.Register(phone, verifycode)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int responseCode, String token) {
                        // The returned String goes to the view unchanged, with no null or empty
                        // check.
                        if (viewCallback != null)
                            viewCallback.updatePwdSucceed(token);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // Only msg is forwarded; the error code is dropped.
                        if (viewCallback != null)
                            viewCallback.updatePwdError(msg);
                    }
                });
    }
}
