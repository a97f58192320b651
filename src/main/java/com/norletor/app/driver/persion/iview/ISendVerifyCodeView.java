package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 发送验证码
 */
public interface ISendVerifyCodeView extends BaseView{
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
}
