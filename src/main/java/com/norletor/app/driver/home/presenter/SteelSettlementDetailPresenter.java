/*
 * Fetches the settlement detail of one steel order and hands it to the view. steelSettlementDetail
 * wraps the order id in a request object and passes the API call to executeRequest with request
 * code 23. It then subscribes an observer whose success and error callbacks forward to the
 * matching view methods.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelSettlementDetailView;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SteelSettlementDetailPresenter extends BasePresenter<ISteelSettlementDetailView> {

    public SteelSettlementDetailPresenter(ISteelSettlementDetailView viewCall) {
        super(viewCall);
    }

    public void steelSettlementDetail(String orderId){
        // Both callbacks ignore requestCode, and the error callback also drops errorCode and
        // passes on only the message. Each callback checks viewCallback for null, so no view
        // method is called when no view is held.
        executeRequest(23, getHttpApi().steelSettlementDetail(new User.SteelSettlementDetail(orderId))).subscribe(new BaseNetObserver<SteelSettleDetailResponse>() {
            @Override
            public void onRequestDataReady(int requestCode, SteelSettleDetailResponse response) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementDetailSucceed(response);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback) {
                    viewCallback.steelSettlementDetailError(err);
                }
            }
        });
    }
}
