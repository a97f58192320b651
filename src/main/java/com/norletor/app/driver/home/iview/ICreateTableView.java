/*
 * Callbacks for creating a table, returning the BaseResponse on success or an error message on
 * failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BaseResponse;

/**
 * 创建表格
 */
public interface ICreateTableView extends BaseView {

    void createTabelSucceed(BaseResponse bean);
    void createTabelError(String msg);
}
