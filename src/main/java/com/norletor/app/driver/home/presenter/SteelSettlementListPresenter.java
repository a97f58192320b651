/*
 * Loads one page of steel settlement records and hands the page to the view. The records are
 * filtered by time range, supplier, steel, car number and status. All eight paging and filter
 * arguments go unchanged into one request object, sent with request code 23. The success callback
 * forwards the response together with the caller's isRefresh flag.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelSettlementListView;
import com.norletor.app.driver.model.SteelSettlementListResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SteelSettlementListPresenter extends BasePresenter<ISteelSettlementListView> {

    public SteelSettlementListPresenter(ISteelSettlementListView viewCall) {
        super(viewCall);
    }

    /**
     * isRefresh is final because the anonymous observer reads it when the reply arrives. It is not
     * put into the request; it is only handed back to steelSettlementListSucceed with the response
     * it belongs to.
     */
    public void steelSettlementList(final boolean isRefresh, int pageNumber, int pageSize, String startTime, String endTime, String supplierName, String steelName, String carNumber, String status){
        executeRequest(23, getHttpApi().steelSettlementList(new User.SteelSettlementListInfo(pageNumber, pageSize, startTime, endTime, supplierName, steelName, carNumber, status))).subscribe(new BaseNetObserver<SteelSettlementListResponse>() {
            @Override
            public void onRequestDataReady(int requestCode, SteelSettlementListResponse response) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementListSucceed(isRefresh, response);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementListError(err);
                }
            }
        });
    }
}
