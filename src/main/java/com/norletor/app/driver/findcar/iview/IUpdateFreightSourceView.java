/*
 * Receives the result of a freight source update, typed as CargoOwnerConfirmBean, or the error
 * message when the update fails.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;

public interface IUpdateFreightSourceView extends BaseView {

    void updateFreightSourceSucceed(CargoOwnerConfirmBean cargoOwnerConfirmBean);

    void updateFreightSourceError(String errorMessage);

}
