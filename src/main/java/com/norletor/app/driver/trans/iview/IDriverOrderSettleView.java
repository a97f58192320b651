/*
 * Callbacks for loading a settlement bill: success hands over the response, failure carries no
 * details.
 */
package com.norletor.app.driver.trans.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.trans.bean.DriverSettlementBillResponse;

public interface IDriverOrderSettleView extends BaseView {
    void onSuccess(DriverSettlementBillResponse response);

    void onFailed();
}
