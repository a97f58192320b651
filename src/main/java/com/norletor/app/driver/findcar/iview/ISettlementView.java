/*
 * Receives settlement data as a SettlementBean on success, or the error message on failure.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.SettlementBean;

public interface ISettlementView extends BaseView {

    void getSettlementSucceed(SettlementBean settlementBean);

    void getSettlementError(String errorMessage);

}
