/*
 * Success delivers an ErpTableResponse together with an isLoadMore flag; failure delivers only a
 * message string for display.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ErpTableResponse;

public interface IReadTableView extends BaseView {

    //读取表格成功
    void readTableSucceed(boolean isLoadMore,ErpTableResponse erpTableResponse);

    //读取表格失败
    void readTableError(String message);
}
