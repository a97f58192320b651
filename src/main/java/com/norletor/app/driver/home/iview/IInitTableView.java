/*
 * Callbacks for initialising a table, delivering an ErpFormMutiEntity on success or an error
 * message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ErpFormMutiEntity;

/**
 * 初始化表格
 */
public interface IInitTableView extends BaseView {

    void initTabelSucceed(ErpFormMutiEntity bean);
    void initTabelError(String msg);
}
