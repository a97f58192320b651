/*
 * Passes a string back to a BaseView screen when rejecting cooperation succeeds or fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IRejectCooperationView extends BaseView{
    /**
     * 拒绝合作返回成功
     * @param msg
     */
    void rejectCooperationSucceed(String msg);

    /**
     * 拒绝合作返回失败
     * @param str
     */
    void rejectCooperationError(String str);
}
