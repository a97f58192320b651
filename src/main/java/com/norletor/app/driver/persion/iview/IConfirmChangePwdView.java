package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 忘记密码
 */
public interface IConfirmChangePwdView extends BaseView {

    /**
     * 修改密码成功
     */
    void confirmChangePweSucceed();

    /**
     * 修改密码失败
     * @param message
     */
    void conFirmChangerPewError(String message);
}
