/*
 * Callbacks for a withdrawal request; success delivers a SimpleStringEntity result, failure an
 * error message string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.SimpleStringEntity;

public interface IApplyPingAnWithdrawView extends BaseView {

    void applyWithDrawSucceed(SimpleStringEntity data);

    void applyWithDrawableError(String msg);
}
