/*
 * Receives one page of cargo-owner settlement data together with the caller's refresh flag, or an
 * error message on failure.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.CargoOwnerSettleBean;

public interface ICargoOwnerSettleView extends BaseView {

    void getCargoOwnerSettleSucceed(boolean refresh, CargoOwnerSettleBean cargoOwnerSettleBean);

    void getCargoOwnerSettleError(String errorMessage);

}
