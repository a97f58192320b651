/*
 * On success the screen receives both a message and a DataDeductResponse; on failure it receives
 * only a message.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataDeductResponse;

public interface IDataDeductView extends BaseView {
    void getDataDeductSucceed(String message, DataDeductResponse dataDeductResponse);
    void getDataDeductError(String message);
}
