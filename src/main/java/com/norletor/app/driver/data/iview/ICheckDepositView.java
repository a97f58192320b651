/*
 * Answers the deposit check with a boxed Boolean, which unlike a primitive boolean can be null, or
 * with a failure string.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface ICheckDepositView extends BaseView{
    /**
     * 查询保证金是否是余额返回成功
     * @param checkDepositBean
     */
    void checkDepositSucceed(Boolean checkDepositBean);

    /**
     * 查询保证金是否是余额返回失败
     * @param message
     */
    void checkDepositError(String message);
}
