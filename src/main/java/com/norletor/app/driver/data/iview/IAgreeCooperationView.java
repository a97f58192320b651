/*
 * Reports the outcome of agreeing to cooperation back to a BaseView screen, as a string on success
 * or on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IAgreeCooperationView extends BaseView{
    /**
     * 同意合作返回成功
     * @param msg
     */
    void agreeCooperationSucceed(String msg);

    /**
     * 同意合作返回失败
     * @param str
     */
    void agreeCooperationError(String str);
}
