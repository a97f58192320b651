package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UserInfoEntity;

/**
 * 获取个人信息
 */
public interface IPersonView extends BaseView{

    /**
     * 获取个人信息成功
     * @param entity
     */
    void getPersonInfoSucceed(UserInfoEntity entity);

    /**
     * 获取个人信息失败
     * @param message
     */
    void getPersonInfoError(String message);
}
