/*
 * Fetches the current user's account information and passes it to the view. getUserAccount sends a
 * newly constructed Base object to accountInfo through executeRequest. The parsed
 * UserAccountResponse goes to getUserAccountSucceed, and an error message goes to
 * getUserAccountFailed.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.pay.iView.IUserAccountView;
import com.norletor.app.driver.pay.response.UserAccountResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class UserAccountPresenter  extends BasePresenter<IUserAccountView> {
    public UserAccountPresenter(IUserAccountView viewCallback) {
        super(viewCallback);
    }

    /**
     * 用户账户信息
     */
    public void getUserAccount() {
        executeRequest(10, getHttpApi().accountInfo(new Base())).subscribe(new BaseNetObserver<UserAccountResponse>() {
            @Override
            public void onRequestDataReady(int statusCode, UserAccountResponse data) {
                // Nothing is delivered when viewCallback is null, on either the success or the
                // error path.
                if (viewCallback != null) viewCallback.getUserAccountSucceed(data);
            }

            @Override
            public void onRequestDataError(int statusCode, int resultCode, String message) {
                if (viewCallback != null) viewCallback.getUserAccountFailed(message);
            }
        });
    }
}
