/*
 * Callbacks through which a view receives a trans confirm result as a TransConfirmResponse, or an
 * error message on failure.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.TransConfirmResponse;

public interface ITransConfirmView extends BaseView {

    void getTransConfirmSucceed(TransConfirmResponse response);

    void getTransConfirmFailed(String errorMsg);
}
