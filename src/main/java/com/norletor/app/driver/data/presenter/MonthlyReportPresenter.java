/*
 * Sends a monthly-report read request that the caller has already built and delivers the
 * MonthlyReportResponse to an IMonthlyReportView. Unlike most presenters here, it takes the
 * request body ready-made instead of building it from arguments. It sends the body under request
 * code 22 and routes success or the error message to the view.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IMonthlyReportView;
import com.norletor.app.driver.model.MonthlyReportResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class MonthlyReportPresenter extends BasePresenter<IMonthlyReportView>{

    public MonthlyReportPresenter(IMonthlyReportView mIView) {
        super(mIView);
    }

    /**
     * The caller builds the User.MonthlyReportRead; this method hands it directly to the API
     * without checks.
     */
    public void read(User.MonthlyReportRead monthlyReportRead){
        int REQUEST_CODE = 22;
        executeRequest(REQUEST_CODE,getHttpApi().monthlyReportRead(monthlyReportRead))
                .subscribe(new BaseNetObserver<MonthlyReportResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, MonthlyReportResponse monthlyReportResponse) {
                        if (viewCallback != null){
                            // The response reaches the view only when viewCallback is non-null.
                            viewCallback.monthlyReportSucceed(monthlyReportResponse);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // Only the message is forwarded.
                            viewCallback.monthlyReportError(errorMsg);
                        }
                    }
                });
    }
}
