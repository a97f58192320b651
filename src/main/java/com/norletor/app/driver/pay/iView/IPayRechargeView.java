/*
 * Callbacks through which a view receives a recharge result as a RechargeResponse, or the error
 * message if it failed.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.RechargeResponse;

public interface IPayRechargeView extends BaseView {

    void rechargeSucceed(RechargeResponse response);

    void rechargeFailed(String errorMsg);
}
