/*
 * Callbacks through which a view receives the user account as a UserAccountResponse, or an error
 * message on failure.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.UserAccountResponse;

public interface IUserAccountView extends BaseView {

    void getUserAccountSucceed(UserAccountResponse response);

    void getUserAccountFailed(String errorMsg);
}
