/*
 * Callbacks for loading cargo types, passing an isFresh flag with the CargoTypeEntity, or an error
 * message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.CargoTypeEntity;

public interface IChooseCarTypeView extends BaseView {

    void cargoTypeSucceed(boolean isFresh, CargoTypeEntity data);
    void cargoTypeError(String msg);
}
