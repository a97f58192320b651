/*
 * Callbacks through which a view receives a pay code request result as a PayCodeResponse, or the
 * error message.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.PayCodeResponse;

public interface IGetPayCodeView extends BaseView {

    void getPayCodeSucceed(PayCodeResponse response);

    void getPayCodeFailed(String errorMsg);
}
