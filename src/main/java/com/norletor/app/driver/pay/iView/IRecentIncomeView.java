/*
 * Callbacks through which a view receives recent income as a RecentIncomeResponse, or the error
 * message on failure.
 */
package com.norletor.app.driver.pay.iView;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.pay.response.RecentIncomeResponse;

public interface IRecentIncomeView extends BaseView {

    void getRecentIncomeSucceed(RecentIncomeResponse response);

    void getRecentIncomeFailed(String errorMsg);
}
