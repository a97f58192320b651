package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.UserAgreementResponse;

/**
 * 获取用户协议
 */
public interface IUserAgreementView  extends BaseView {

    /**
     * 获取用户协议成功
     * @param entity
     */
    void getUserAgreementSucceed(UserAgreementResponse entity);

    /**
     * 获取用户协议失败
     *
     * @param message 错误信息
     */
    void getUserAgreementError(String message);
}
