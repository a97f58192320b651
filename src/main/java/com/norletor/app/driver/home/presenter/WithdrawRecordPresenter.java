/*
 * Loads one page of withdrawal records through the shared HTTP API and hands the outcome to the
 * view: the parsed WithdrawRecordEntity on success, only the error text on failure.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IWithdrawRecordView;
import com.norletor.app.driver.model.WithdrawRecordEntity;
import com.norletor.app.driver.model.req.Page;
import com.bribero.networklib.entity.BaseNetObserver;

public class WithdrawRecordPresenter extends BasePresenter<IWithdrawRecordView> {

    public WithdrawRecordPresenter(IWithdrawRecordView viewCallback) {
        super(viewCallback);
    }

    /**
     * The refresh flag is not sent to the server; the observer captures it and passes it back
     * unchanged to getWithdrawRecordSucceed along with the data.
     */
    public void getWithdrawRecord(final boolean refresh,int currentPage, int pageSize) {
        executeRequest(22,
                getHttpApi().getWithdrawRecordList(new Page(currentPage,pageSize)))
                .subscribe(new BaseNetObserver<WithdrawRecordEntity>() {
                    @Override
                    public void onRequestDataReady(int requestId, WithdrawRecordEntity data) {
                        // The result is dropped when viewCallback is null.
                        if (viewCallback != null)
                            viewCallback.getWithdrawRecordSucceed(refresh,data);
                    }

                    @Override
                    public void onRequestDataError(int requestId, int errorCode, String errorMsg) {
                        // Only errorMsg reaches the view; errorCode and requestId are ignored.
                        if (viewCallback != null)
                            viewCallback.getWithdrawRecordError(errorMsg);
                    }
                });

    }

}
