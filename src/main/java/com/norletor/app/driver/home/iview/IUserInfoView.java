/*
 * Extends BaseView with callbacks that deliver either a UserInfoEntity on success or an error
 * message string on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UserInfoEntity;

public interface IUserInfoView extends BaseView {

    //获取用户信息成功
    void getUserInfoSucceed(UserInfoEntity userInfoEntity);

    //获取用户信息失败
    void getUserInfoError(String msg);
}
