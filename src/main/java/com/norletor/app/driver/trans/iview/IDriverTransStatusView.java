/*
 * Callbacks for a paged freight status list: success echoes isRefresh with the response, failure
 * carries nothing.
 */
package com.norletor.app.driver.trans.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.trans.bean.DriverFreightResponse;

public interface IDriverTransStatusView extends BaseView {
    void onGetTransStatusSuccess(boolean isRefresh, DriverFreightResponse e);

    void onGetTransStatusFailed();
}
