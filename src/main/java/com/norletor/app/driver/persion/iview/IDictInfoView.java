package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.DictInfo;

/**
 * 获取角色配置信息
 */
public interface IDictInfoView extends BaseView{

    /**
     * 获取角色配置信息成功
     * @param entity
     */
    void getDictInfoSucceed(DictInfo entity);

    /**
     * 获取角色配置信息失败
     * @param message
     */
    void getDictInfoError(String message);
}
