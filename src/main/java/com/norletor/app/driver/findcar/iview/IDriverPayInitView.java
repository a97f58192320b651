/*
 * Receives the driver payment initialisation result, or the error message when that request fails.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.DriverPayInitBean;

public interface IDriverPayInitView extends BaseView {

    void getDriverPayInitSucceed(DriverPayInitBean driverPayInitBean);

    void getDriverPayInitError(String errorMessage);

}
