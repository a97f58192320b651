package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AuthResponseEntity;

/**
 * 发起企业认证
 */
public interface IAuthBusinessView extends BaseView {

    /**
     * 发起企业认证成功
     * @param entity
     */
    void authBusinessSucceed(AuthResponseEntity entity);

    /**
     * 发起企业认证失败
     *
     * @param message 错误信息
     */
    void authBusinessError(String message);
}
