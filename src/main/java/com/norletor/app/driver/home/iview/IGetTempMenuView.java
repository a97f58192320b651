/*
 * Callbacks for a menu load, delivering an ErpTempMenuResponse on success or an error message on
 * failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ErpTempMenuResponse;

public interface IGetTempMenuView extends BaseView {

    void getTempMenuSucceed(ErpTempMenuResponse data);

    void getTempMenuError(String msg);
}
