/*
 * Sends a monthly-report reply that the caller has built and reports the outcome to an
 * IMonthlyReportReplyView. The User.MonthlyReportReply goes out under request code 22. The String
 * result is passed to the success callback, or the error message to the error callback.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IMonthlyReportReplyView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class MonthlyReportReplyPresenter extends BasePresenter<IMonthlyReportReplyView>{

    public MonthlyReportReplyPresenter(IMonthlyReportReplyView mIView) {
        super(mIView);
    }

    /**
     * The body is passed to the API as given, with no checks in this method.
     */
    public void reply(User.MonthlyReportReply monthlyReportReply){
        int REQUEST_CODE = 22;
        executeRequest(REQUEST_CODE,getHttpApi().monthlyReportReply(monthlyReportReply))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String s) {
                        if (viewCallback != null){
                            // The String payload is forwarded without inspection.
                            viewCallback.monthlyReportReplySucceed(s);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // errorCode and requestCode are dropped here.
                            viewCallback.monthlyReportReplyError(errorMsg);
                        }
                    }
                });
    }
}
