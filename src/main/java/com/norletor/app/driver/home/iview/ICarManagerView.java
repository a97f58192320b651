/*
 * Callbacks for vehicle management, covering listing, setting a default vehicle, cancelling it and
 * deleting a vehicle, each with a success and an error method.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;

import java.util.List;

public interface ICarManagerView extends BaseView {

    void cardManagerListSucceed(boolean isFresh,List<CarManagerEntity.DataBean> data);
    void cardManagerListError(String msg);

    /**
     * Setting and cancelling the default both return a DefaultCarManagerEntity, while deletion
     * reports success without data.
     */
    void settingDefaultCarSucceed(DefaultCarManagerEntity data);
    void settingDefaultCarError(String msg);

    void cancelDefaultCarSucceed(DefaultCarManagerEntity data);
    void cancelDefaultCarError(String msg);

    void deleteCarSucceed();
    void deleteCarError(String msg);
}
