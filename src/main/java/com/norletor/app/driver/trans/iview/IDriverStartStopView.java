/*
 * Callbacks for going online or stopping; success reports which of the two ran.
 */
package com.norletor.app.driver.trans.iview;

import com.norletor.app.driver.base.BaseView;

public interface IDriverStartStopView extends BaseView {
    void onSuccess(boolean self);

    void onFailed();
}
