/*
 * Requests one page of supplier supply records, filtered by a keyword, and reports the result to
 * an ISupplierSupplyRecordsView. The refresh flag passed in is returned to the view with a
 * successful result.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.SupplierSupplyRecordsBean;
import com.norletor.app.driver.data.iview.ISupplierSupplyRecordsView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SupplierSupplyRecordsPresenter extends BasePresenter<ISupplierSupplyRecordsView> {
    public SupplierSupplyRecordsPresenter(ISupplierSupplyRecordsView viewCallback) {
        super(viewCallback);
    }

    /**
     * Only pageNo, size and keyword go into the request; refresh is never sent to the server.
     */
    public void getSupplierSupplyRecords(boolean refresh, int pageNo, int size, String keyword) {
        executeRequest(22, getHttpApi().getSupplierSupplyRecords(new User.SupplierSupplyRecords(pageNo, size, keyword)))
                .subscribe(new BaseNetObserver<SupplierSupplyRecordsBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, SupplierSupplyRecordsBean responseObj) {
                        if (viewCallback != null) {
                            // The anonymous observer captures the effectively final refresh
                            // argument, so each response carries the flag from the call that
                            // started it, even when calls overlap.
                            viewCallback.getSupplierSupplyRecordsSucceed(refresh, responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // The error callback gets no refresh flag, so the view cannot tell
                            // from this call which kind of load failed.
                            viewCallback.getSupplierSupplyRecordsError(error_msg);
                        }
                    }
                });
    }
}
