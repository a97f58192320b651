package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.AuthResponseEntity;

/**
 * 获取URL
 */
public interface IAuthUrlView extends BaseView{

    /**
     * 获取URL成功
     * @param entity
     */
    void authUrlSucceed(AuthResponseEntity entity);

    /**
     * 获取URL失败
     *
     * @param message 错误信息
     */
    void authUrlError(String message);
}
