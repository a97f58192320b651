package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AuthResultEntity;

/**
 * 查询企业认证结果
 */
public interface IAuthBusinessResultView extends BaseView{

    /**
     * 查询企业认证结果成功
     * @param entity
     */
    void authBusinessResultSucceed(AuthResultEntity entity);

    /**
     * 查询企业认证结果失败
     *
     * @param message 错误信息
     */
    void authBusinessResultError(String message);
}
