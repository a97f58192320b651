/*
 * Callbacks reporting whether saving modified vehicle information succeeded, or the error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IModifyVehicleInfomationView extends BaseView {

    void  saveModifyVehicleInfomationSucceed();
    void  saveModifyVehicleInfomationError(String msg);
}
