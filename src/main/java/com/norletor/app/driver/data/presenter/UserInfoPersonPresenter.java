/*
 * Fetches the profile of one user by id and reports the parsed UserInfoAuthResponse or the error
 * message to an IUserInfoPersonView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IUserInfoPersonView;
import com.norletor.app.driver.model.UserInfoAuthResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class UserInfoPersonPresenter extends BasePresenter<IUserInfoPersonView> {
    public UserInfoPersonPresenter(IUserInfoPersonView viewCallback) {
        super(viewCallback);
    }

    public void getUserInfoPerson(String userId) {
        // The userId is wrapped in User.UserInfoPerson as given; a null or empty id is not
        // rejected before the request is sent.
        executeRequest(22, getHttpApi().getUserInfoPerson(new User.UserInfoPerson(userId)))
                .subscribe(new BaseNetObserver<UserInfoAuthResponse>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, UserInfoAuthResponse responseObj) {
                        if (viewCallback != null) {
                            // The response goes to the view only if a view is set when the
                            // response arrives.
                            viewCallback.getUserInfoPersonSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // Only the error text is forwarded; the numeric code is discarded.
                            viewCallback.getUserInfoPersonError(error_msg);
                        }
                    }
                });
    }
}
