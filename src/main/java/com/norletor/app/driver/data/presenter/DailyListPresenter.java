/*
 * Requests daily records between beginDate and endDate and hands the DailyListBean, or the error
 * message, to the IDailyListView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DailyListBean;
import com.norletor.app.driver.data.iview.IDailyListView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class DailyListPresenter extends BasePresenter<IDailyListView> {

    public DailyListPresenter(IDailyListView iCallView) {
        super(iCallView);
    }

    /**
     * Dates are passed as plain strings into User.DailyList. No format or order check happens
     * here, so a beginDate later than endDate is sent as is.
     */
    public void getDailyList(String beginDate, String endDate) {
        executeRequest(21, getHttpApi().dailyList(new User.DailyList(beginDate, endDate)))
                .subscribe(new BaseNetObserver<DailyListBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DailyListBean responseBean) {
                        // The bean is handed over untouched.
                        if (viewCallback != null) {
                            viewCallback.getDailyListSucceed(responseBean);
                        }
                    }


                    // Errors forward only the message.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getDailyListError(msg);
                        }
                    }
                });

    }
}
