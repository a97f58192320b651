package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AuthResponseEntity;

/**
 * 发起个人认证
 */
public interface IAuthPersonalView extends BaseView {

    /**
     * 发起个人认证成功
     * @param entity
     */
    void authPersonalSucceed(AuthResponseEntity entity);

    /**
     * 发起个人认证失败
     *
     * @param message 错误信息
     */
    void authPersonalError(String message);
}
