/*
 * Receives settlement confirmation success as a plain string, or an error message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;

public interface ISettlementConfirmView extends BaseView {

    void getSettlementConfirmSucceed(String s);

    void getSettlementConfirmError(String errorMessage);

}
