/*
 * Fetches supply-settlement data, parsed as a DataDataSecondBean, and reports it or the error text
 * to an ISupplySettlementView through one parameterless method.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataDataSecondBean;
import com.norletor.app.driver.data.iview.ISupplySettlementView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class SupplySettlementPresenter extends BasePresenter<ISupplySettlementView> {
    public SupplySettlementPresenter(ISupplySettlementView viewCallback) {
        super(viewCallback);
    }

    public void getSupplySettlement() {
        // The request body is an empty Base, and the observer is typed to DataDataSecondBean.
        executeRequest(6, getHttpApi().supplySettlement(new Base()))
                .subscribe(new BaseNetObserver<DataDataSecondBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, DataDataSecondBean responseObj) {
                        if (viewCallback != null) {
                            // The parsed bean reaches the view only if a view is present when the
                            // response arrives.
                            viewCallback.getSupplySettlementSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // On failure the view gets just the message; the code and reqCode
                            // arguments are not used.
                            viewCallback.getSupplySettlementError(error_msg);
                        }
                    }
                });
    }
}
