/*
 * Receives the outcome of the cargo-owner account info request: the parsed bean on success, or
 * only the error text on failure.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.CargoOwnerAccountInfoBean;

public interface ICargoOwnerAccountInfoView extends BaseView {

    void getCargoOwnerAccountInfoSucceed(CargoOwnerAccountInfoBean cargoOwnerAccountInfoBean);

    void getCargoOwnerAccountInfoError(String errorMessage);

}
