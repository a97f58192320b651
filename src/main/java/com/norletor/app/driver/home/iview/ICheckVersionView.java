/*
 * Callbacks for a version check, delivering a VersionEntity on success or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.VersionEntity;

public interface ICheckVersionView extends BaseView {

    void checkVersionSucceed(VersionEntity data);

    void checkVersionError(String msg);
}
