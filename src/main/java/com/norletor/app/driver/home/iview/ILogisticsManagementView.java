/*
 * Callbacks for the logistics management list, passing an isFresh flag with a
 * LogisticManagerEntity, or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.LogisticManagerEntity;

public interface ILogisticsManagementView extends BaseView {

    void logisticsManagerSucceed(boolean isFresh,LogisticManagerEntity data);
    void logisticManagerError(String msg);
}
