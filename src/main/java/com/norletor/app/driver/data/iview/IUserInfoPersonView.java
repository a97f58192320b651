/*
 * Personal user info arrives as a UserInfoAuthResponse, or as a string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UserInfoAuthResponse;

public interface IUserInfoPersonView extends BaseView {
    void getUserInfoPersonSucceed(UserInfoAuthResponse bean);

    void getUserInfoPersonError(String str);
}
