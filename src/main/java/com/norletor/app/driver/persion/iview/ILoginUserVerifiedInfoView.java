/*
 * Callbacks for loading the logged-in user's verification info: success hands over a
 * LoginUserVerifiedInfoEntity, and failure hands over an error message string.
 */
package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.LoginUserVerifiedInfoEntity;

public interface ILoginUserVerifiedInfoView extends BaseView{
    /**
     * 获取登录用户认证信息成功
     */
    void getLoginUserVerifiedInfoSucceed(LoginUserVerifiedInfoEntity entity);

    /**
     * 获取登录用户认证信息失败
     *
     * @param message 错误信息
     */
    void getLoginUserVerifiedInfoError(String message);

}
