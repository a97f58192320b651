/*
 * Callbacks for loading subsidy data, delivering a MySubsidyEntity on success or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.MySubsidyEntity;

public interface IMySubsidyView extends BaseView {

    void mySubsidySucceed(MySubsidyEntity data);
    void mySubsidyError(String msg);
}
