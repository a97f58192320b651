package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UserPermissionEntity;

/**
 * 获取用户权限
 */
public interface IUserPermissonView extends BaseView{

    /**
     * 获取用户权限成功
     * @param entity
     */
    void getUserPermissionSucceed(UserPermissionEntity entity);

    /**
     * 获取用户权限失败
     * @param message
     */
    void getUserPermissionError(String message);
}
