/*
 * Callbacks for a withdrawal request that report success without data, or an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IApplyWithdrawView extends BaseView {

    void applyWithDrawSucceed();

    void applyWithDrawableError(String msg);
}
