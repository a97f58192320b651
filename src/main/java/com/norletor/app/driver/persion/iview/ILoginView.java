package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.bribero.networklib.LoginInfo;

/**
 * 账密登录
 */
public interface ILoginView extends BaseView{
    /**
     * 账密登录成功
     */
    void loginSuc(LoginInfo loginInfo);

    /**
     * 账密登录错误
     *
     * @param message 错误信息
     */
    void loginError(String message);

}
