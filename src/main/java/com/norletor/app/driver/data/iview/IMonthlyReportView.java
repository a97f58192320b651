/*
 * Monthly report data arrives as a MonthlyReportResponse from the model package, or as a string
 * when loading fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.MonthlyReportResponse;

public interface IMonthlyReportView extends BaseView {
    /**
     * 月报数据返回成功
     * @param monthlyReportResponse
     */
    void monthlyReportSucceed(MonthlyReportResponse monthlyReportResponse);

    void monthlyReportError(String str);
}
