/*
 * Requests settlement money figures for steel orders and passes them to the view. The order id and
 * the supplier, time-range, steel and status filters are packed into one request object and sent
 * with request code 22. On success the response goes to steelSettlementMoneySucceed; on failure
 * only the error text goes to steelSettlementMoneyError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelSettlementMoneyView;
import com.norletor.app.driver.model.SteelSettlementMoneyResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SteelSettlementMoneyPresenter extends BasePresenter<ISteelSettlementMoneyView> {

    public SteelSettlementMoneyPresenter(ISteelSettlementMoneyView viewCall) {
        super(viewCall);
    }

    public void steelSettlementMoney(String orderId, String supplierName, String startTime, String endTime, String steelName, String status){
        // The arguments reach the request constructor in the same order as this method's
        // parameters, so the two signatures line up position by position. The callbacks drop
        // requestCode, and on failure errorCode as well.
        executeRequest(22, getHttpApi().steelSettlementMoney(new User.SteelSettlementMoneyInfo(orderId, supplierName, startTime, endTime, steelName, status))).subscribe(new BaseNetObserver<SteelSettlementMoneyResponse>() {
            @Override
            public void onRequestDataReady(int requestCode, SteelSettlementMoneyResponse response) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementMoneySucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementMoneyError(err);
                }
            }
        });
    }
}
