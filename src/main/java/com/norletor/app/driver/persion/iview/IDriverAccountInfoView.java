/*
 * Callbacks a presenter uses to report fetching the driver's account info: success delivers a
 * DriverAccountInfo, and failure carries no message.
 */
package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.DriverAccountInfo;

public interface IDriverAccountInfoView extends BaseView{
    /**
     * 获取账户信息成功
     *
     * @param accountInfo 账户信息
     */
    void getDriverAccountInfoSuccess(DriverAccountInfo accountInfo);
    /*
     * 获取账户信息失败
     */
    void getDriverAccountInfoFailed();
}
