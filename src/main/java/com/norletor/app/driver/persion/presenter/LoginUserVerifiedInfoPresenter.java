/*
 * Looks up verified-user info for a phone number and passes the entity, or the server's error
 * message, to an ILoginUserVerifiedInfoView.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.LoginUserVerifiedInfoEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.persion.iview.ILoginUserVerifiedInfoView;
import com.bribero.networklib.entity.BaseNetObserver;

public class LoginUserVerifiedInfoPresenter extends BasePresenter<ILoginUserVerifiedInfoView> {

    public LoginUserVerifiedInfoPresenter(ILoginUserVerifiedInfoView callback) {
        super(callback);
    }

    public void getLoginUserInfo(String phone) {
        // Fixed request code 22; the phone is the only request field, wrapped in
        // User.VerifiedLogInUserRequest.
        executeRequest(22, getHttpApi().getLoginUserVerifiedInfo(new User.VerifiedLogInUserRequest(phone)))
                .subscribe(new BaseNetObserver<LoginUserVerifiedInfoEntity>() {
                    @Override
                    public void onRequestDataReady(int responseCode, LoginUserVerifiedInfoEntity loginUserInfoEntity) {
                        // The view gets the whole entity; no field of it is checked or read here.
                        if (viewCallback != null)
                            viewCallback.getLoginUserVerifiedInfoSucceed(loginUserInfoEntity);
                    }

                    @Override
                    public void onRequestDataError(int responseCode, int errorCode, String msg) {
                        // Only msg reaches the view; responseCode and errorCode are dropped.
                        if (viewCallback != null)
                            viewCallback.getLoginUserVerifiedInfoError(msg);
                    }
                });
    }
}
