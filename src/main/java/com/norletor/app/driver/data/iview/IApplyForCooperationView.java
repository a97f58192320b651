/*
 * Passes a string back to a BaseView screen after an application for cooperation succeeds or
 * fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IApplyForCooperationView extends BaseView{
    /**
     * 申请合作返回成功
     * @param msg
     */
    void applyForCooperationSucceed(String msg);

    /**
     * 申请合作返回失败
     * @param str
     */
    void applyForCooperationError(String str);
}
