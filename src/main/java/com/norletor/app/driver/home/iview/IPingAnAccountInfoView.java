/*
 * Two callbacks added to BaseView: one hands the view a PayCenterEntity on success, the other an
 * error message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.PayCenterEntity;

public interface IPingAnAccountInfoView extends BaseView {

    //获取账户信息成功
    void getAccountInfoSucceed(PayCenterEntity entity);

    //获取账户信息失败
    void getAccountInfoError(String msg);
}
