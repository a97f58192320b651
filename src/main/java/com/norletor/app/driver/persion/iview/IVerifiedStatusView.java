package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.VerfiedStatusEntity;

/**
 * 查询认证状态
 */
public interface IVerifiedStatusView extends BaseView{

    /**
     * 查询认证状态
     * @param entity
     */
    void verifiedStatusSucceed(VerfiedStatusEntity entity);

    /**
     * 查询认证状态
     *
     * @param message 错误信息
     */
    void verifiedStatusError(String message);
}
