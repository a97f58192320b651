/*
 * Settlement data arrives as one DataDataSecondBean, the same type the money-sum view receives, or
 * as a message on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.DataDataSecondBean;

public interface ISupplySettlementView extends BaseView {
    void getSupplySettlementSucceed(DataDataSecondBean dataDataSecondBeanList);
    void getSupplySettlementError(String message);
}
