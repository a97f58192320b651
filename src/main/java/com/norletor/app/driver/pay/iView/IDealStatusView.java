/*
 * Callbacks for a deal status query; success hands back the times count given to the request,
 * alongside the response.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.DealStatusResponse;

public interface IDealStatusView extends BaseView {

    void getDealStatusSucceed(int times, DealStatusResponse response);

    void getDealStatusFailed(String errorMsg);
}
