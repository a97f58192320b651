/*
 * Callbacks for resuming navigation; success returns a single LogisticManagerEntity.DataBean
 * record, failure an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.LogisticManagerEntity;

public interface IContinueNavigationView extends BaseView {

    void continueNavigationSucceed(LogisticManagerEntity.DataBean data);
    void continueNavigationError(String msg);
}
