/*
 * Passes a string back to a BaseView screen when a reply to a monthly report succeeds or fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IMonthlyReportReplyView extends BaseView{
    /**
     * 月报回复返回成功
     * @param msg
     */
    void monthlyReportReplySucceed(String msg);

    /**
     * 月报回复返回失败
     * @param str
     */
    void monthlyReportReplyError(String str);
}
