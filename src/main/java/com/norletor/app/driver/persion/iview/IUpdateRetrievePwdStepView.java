package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 找回密码或者修改密码
 */
public interface IUpdateRetrievePwdStepView extends BaseView {

    /**
     * 修改密码成功
     */
    void updatePwdSucceed(String entitys);

    /**
     * 修改密码失败
     * @param message
     */
    void updatePwdError(String message);

}
