/*
 * Requests an SMS verification code for a phone number through two endpoints, sendVerifyCode and
 * getPwdToMobileCode, using two methods of identical shape. Both use request code 0 and end in the
 * same sendVerifyCodeSuc and sendVerifyCodeError callbacks. A view that calls both methods
 * therefore cannot tell from the callback which one finished. In both, errors pass through
 * resetLogin first, which can stop the view from hearing about them.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.ISendVerifyCodeView;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

public class SendVerifyCodePresenter extends BasePresenter<ISendVerifyCodeView> {
    public SendVerifyCodePresenter(ISendVerifyCodeView callback) {
        super(callback);
    }

    /**
     * Wraps the phone in User.VCode and calls the sendVerifyCode endpoint.
     */
    public void sendVerifyCode(String phone) {
        executeRequest(0, getHttpApi().sendVerifyCode(new User.VCode(phone)))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, BaseEntity baseEntity) {
                        if (viewCallback != null)
                            viewCallback.sendVerifyCodeSuc();
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // A true result from resetLogin ends handling here, so sendVerifyCodeError
                        // is skipped.
                        if (resetLogin(errorCode)) return;
                        if (viewCallback != null)
                            viewCallback.sendVerifyCodeError(msg);
                    }
                });
    }

    /**
     * Same flow and the same VCode body as sendVerifyCode, but sent to the getPwdToMobileCode
     * endpoint.
     */
    public void getUpdatePwdVerifyCode(String phone) {
        executeRequest(0, getHttpApi().getPwdToMobileCode(new User.VCode(phone)))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, BaseEntity baseEntity) {
                        if (viewCallback != null)
                            viewCallback.sendVerifyCodeSuc();
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // As above, a true resetLogin result keeps the error from reaching the
                        // view.
                        if (resetLogin(errorCode)) return;
                        if (viewCallback != null)
                            viewCallback.sendVerifyCodeError(msg);
                    }
                });
    }

}
