/*
 * Loads recent income with a plain Base request and passes the RecentIncomeResponse, or an error
 * message, to IRecentIncomeView.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.pay.iView.IRecentIncomeView;
import com.norletor.app.driver.pay.response.RecentIncomeResponse;
import com.bribero.networklib.entity.BaseNetObserver;

public class RecentIncomePresenter extends BasePresenter<IRecentIncomeView> {

    public RecentIncomePresenter(IRecentIncomeView viewCallback) {
        super(viewCallback);
    }

    public void getRecentIncome() {
        executeRequest(100, getHttpApi().recentIncome(new Base())).subscribe(new BaseNetObserver<RecentIncomeResponse>() {
            @Override
            public void onRequestDataReady(int requestId, RecentIncomeResponse response) {
                // A null viewCallback makes the result be dropped silently, with no retry or
                // caching.
                if (viewCallback != null) {
                    viewCallback.getRecentIncomeSucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestId, int code, String msg) {
                // Only msg is forwarded; the code and requestId arguments are unused.
                if (viewCallback != null) {
                    viewCallback.getRecentIncomeFailed(msg);
                }
            }
        });
    }
}
