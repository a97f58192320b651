/*
 * Delivers a DataPaymentFlowResponse to a BaseView screen on success, or a message string on
 * failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataPaymentFlowResponse;

public interface IDataPaymentFlowView extends BaseView {
    void getDataPaymentFlowSucceed(DataPaymentFlowResponse dataPaymentFlowResponse);
    void getDataPaymentFlowError(String message);
}
