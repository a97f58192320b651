/*
 * Loads queue progress details for a logistics id and hands them to the info view. getProcessInfo
 * wraps the id in a User.QueueProcess and gives the API call to executeRequest. The observer
 * passes the QueueProcessInfo to getInfoSuccess, or toasts the error text and calls getInfoError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IQueueProcessInfoView;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.Random;

public class QueueProcessInfoPresenter extends BasePresenter<IQueueProcessInfoView> {

    public QueueProcessInfoPresenter(IQueueProcessInfoView viewCallback) {
        super(viewCallback);
    }

    public void getProcessInfo(String logisticsID) {
        User.QueueProcess queueProcess = new User.QueueProcess(logisticsID);
        // A new Random supplies the task code, so each call passes an arbitrary int to
        // executeRequest instead of a fixed code like the sibling presenters; neither callback
        // reads taskCode.
        Random random = new Random();
        executeRequest(random.nextInt(), getHttpApi().getQueueProcessInfo(queueProcess))
                .subscribe(new BaseNetObserver<QueueProcessInfo>() {
                    @Override
                    public void onRequestDataReady(int taskCode, QueueProcessInfo result) {
                        if (viewCallback != null) {
                            viewCallback.getInfoSuccess(result);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        ToastUtil.showToast(error);
                        if (viewCallback != null) {
                            viewCallback.getInfoError();
                        }
                    }
                });
    }
}
