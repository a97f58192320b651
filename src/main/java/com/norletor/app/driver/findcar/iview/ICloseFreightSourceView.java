/*
 * Receives the outcome of closing a freight source: a bare BaseBean on success, or error text.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.BaseBean;

public interface ICloseFreightSourceView extends BaseView {

    void closeFreightSourceSucceed(BaseBean baseBean);

    void closeFreightSourceError(String errorMessage);

}
