package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 个人认证
 */
public interface IVerifiedView extends BaseView{
    /**
     * 个人认证
     */
    void verfiedSucceed();

    /**
     * 个人认证
     *
     * @param message 错误信息
     */
    void verfiedErroe(String message);
}
