/*
 * Callbacks for a grab order request: success passes the server's response, failure carries no
 * details.
 */
package com.norletor.app.driver.trans.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.trans.bean.FreightOrderGrabResponse;

public interface IFreightOrderView extends BaseView {
    void onFreightOrderSuccess(FreightOrderGrabResponse response);

    void onFreightOrderFailed();
}
