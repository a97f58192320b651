/*
 * Adds to BaseView a success callback carrying a DefaultCarManagerEntity and a failure callback
 * carrying a message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.DefaultCarManagerEntity;

public interface IVehicleInformationView extends BaseView {

    //车辆信息页获取成功
    void getVehicleInfotSucceed(DefaultCarManagerEntity infoEntity);

    //车辆信息页获取失败
    void getVehicleInfotError(String msg);
}
