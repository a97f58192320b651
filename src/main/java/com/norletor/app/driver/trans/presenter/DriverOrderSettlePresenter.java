/*
 * Fetches the settlement bill for one order id and passes it to the view. The id is wrapped in a
 * User.FreightOrderBill request and run through executeRequest with code 102. The observer then
 * calls onSuccess with the response, or shows the error message as a toast and calls onFailed.
 */
package com.norletor.app.driver.trans.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.trans.bean.DriverSettlementBillResponse;
import com.norletor.app.driver.trans.iview.IDriverOrderSettleView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 结算已挂单
 */
public class DriverOrderSettlePresenter extends BasePresenter<IDriverOrderSettleView> {

    public DriverOrderSettlePresenter(IDriverOrderSettleView viewCallback) {
        super(viewCallback);
    }

    public void getOrderSettle(String orderId) {
        // 结算已挂单
        executeRequest(102, getHttpApi().freightSettlementBill(new User.FreightOrderBill(orderId)))
                .subscribe(new BaseNetObserver<DriverSettlementBillResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DriverSettlementBillResponse response) {
                        if (null != viewCallback) {
                            viewCallback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                        if (null != viewCallback) {
                            // onFailed gets no message or code; the toast above is the only place
                            // the server's error text appears.
                            viewCallback.onFailed();
                        }
                    }
                });
    }
}
