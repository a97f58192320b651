/*
 * Callbacks for loading a steel mill list, passing an isFresh flag with the SteemMillListEntity,
 * or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SteemMillListEntity;

public interface IChooseSteelMillView extends BaseView {

    void steelMillListSucceed(boolean isFresh, SteemMillListEntity data);
    void steelMillListError(String msg);
}
