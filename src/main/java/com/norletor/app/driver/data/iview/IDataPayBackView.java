/*
 * Delivers a DataPayBackResponse to a BaseView screen on success, or a message string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataPayBackResponse;

public interface IDataPayBackView extends BaseView {
    void getDataPayBackSucceed(DataPayBackResponse dataPayBackResponse);
    void getDataPayBackError(String message);
}
