/*
 * Registers an account from a phone number, a verification code and two password entries,
 * reporting success or the error message to an IRegisteredView. Errors pass through resetLogin
 * first, which can keep them from reaching the view.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.IRegisteredView;
import com.bribero.networklib.entity.BaseEntity;
import com.bribero.networklib.entity.BaseNetObserver;

public class RefisteredPresenter extends BasePresenter<IRegisteredView> {

    public RefisteredPresenter(IRegisteredView callback) {
        super(callback);
    }

    public void register(String phone, String verifyCode, String password, String rePassword) {
        // Both password fields are sent. Nothing here compares them, so any match check happens
        // outside this presenter. Request code 0.
        executeRequest(0, getHttpApi()
                .register(new User.Register(phone, verifyCode, password, rePassword)))
                .subscribe(new BaseNetObserver<BaseEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, BaseEntity baseEntity) {
                        if (viewCallback != null)
                            viewCallback.registerSuc();
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // When resetLogin(errorCode) returns true, the method returns early and
                        // the view gets no registerError call for this failure.
                        if (resetLogin(errorCode)) return;
                        if (viewCallback != null)
                            viewCallback.registerError(msg);
                    }
                });
    }
}
