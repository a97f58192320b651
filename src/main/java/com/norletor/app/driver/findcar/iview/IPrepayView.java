/*
 * Receives a page of prepay data with the echoed refresh flag, or an error message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.PrepayBean;

public interface IPrepayView extends BaseView {

    void getPrepaySucceed(boolean refresh, PrepayBean prepayBean);

    void getPrepayError(String errorMessage);

}
