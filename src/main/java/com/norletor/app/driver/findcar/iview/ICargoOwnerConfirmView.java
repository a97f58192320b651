/*
 * Receives the result of a cargo-owner confirmation call, either the returned confirmation bean or
 * the error message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;

public interface ICargoOwnerConfirmView extends BaseView {

    void getCargoOwnerConfirmSucceed(CargoOwnerConfirmBean cargoOwnerConfirmBean);

    void getCargoOwnerConfirmError(String errorMessage);

}
