/*
 * Extends BaseView with a success callback taking an ErpFormDetailResponse and an error callback
 * taking a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ErpFormDetailResponse;

public interface IQueryTableView extends BaseView {

    //查询表格详情成功
    void queryTableSucceed(ErpFormDetailResponse response);

    //查询表格详情失败
    void queryTableError(String msg);
}
