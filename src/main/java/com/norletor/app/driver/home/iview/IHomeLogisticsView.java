/*
 * Callbacks for loading logistics data, passing an isFresh flag with the LogisticManagerEntity, or
 * an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.LogisticManagerEntity;

public interface IHomeLogisticsView extends BaseView {

    void getHomeLogisticsSucceed(boolean isFresh,LogisticManagerEntity data);
    void getHomeLogisticError(String msg);
}
