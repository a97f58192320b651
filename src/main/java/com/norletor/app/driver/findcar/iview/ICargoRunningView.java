/*
 * Receives a page of running cargo data with the echoed refresh flag, or the failure message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.CargoRunningBean;

public interface ICargoRunningView extends BaseView {

    void getCargoRunningSucceed(boolean refresh, CargoRunningBean cargoRunningBean);

    void getCargoRunningError(String errorMessage);

}
