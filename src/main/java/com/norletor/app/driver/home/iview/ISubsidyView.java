/*
 * Success delivers two double amounts, total first and today second, so argument order matters.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface ISubsidyView extends BaseView {

    //获取补贴金额成功
    void getSubsidySucceed(double totalSubsidyAmount,double todaySubsidyAmount);

    //获取补贴金额失败
    void getSubsidyError(String msg);
}
