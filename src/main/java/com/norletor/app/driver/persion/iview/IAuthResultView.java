package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AuthResultEntity;

/**
 * 查询个人认证结果
 */
public interface IAuthResultView extends BaseView{

    /**
     * 查询个人认证结果成功
     * @param entity
     */
    void authPersonalResultSucceed(AuthResultEntity entity);

    /**
     * 查询个人认证结果失败
     *
     * @param message 错误信息
     */
    void authPersonalResultError(String message);
}
