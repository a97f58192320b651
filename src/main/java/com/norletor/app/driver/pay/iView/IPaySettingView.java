/*
 * Callbacks for a pay setting change; success reuses PayCodeResponse as its payload, failure
 * carries an error message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.PayCodeResponse;

public interface IPaySettingView extends BaseView {

    void paySettingSucceed(PayCodeResponse response);

    void paySettingFailed(String errorMsg);
}
