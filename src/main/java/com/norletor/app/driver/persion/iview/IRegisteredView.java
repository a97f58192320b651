package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 注册或用户找回密码
 */
public interface IRegisteredView extends BaseView{
    /**
     * 发送验证码成功
     */
    void sendVerifyCodeSuc();

    /**
     * 发送验证码错误
     *
     * @param message 错误信息
     */
    void sendVerifyCodeError(String message);
    /**
     * 注册成功
     */
    void registerSuc();

    /**
     * 注册错误
     *
     * @param message 错误信息
     */
    void registerError(String message);
}
