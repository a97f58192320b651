/*
 * Sends a queue confirmation for one logistics id and reports the outcome to the confirm view.
 * processConfirm packs the id and message into a User.QueueConfirm. It passes the API call to
 * executeRequest with task code 1001 and subscribes an observer that echoes the id back on both
 * paths.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IQueueProcessConfirmView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

public class QueueProcessConfirmPresenter extends BasePresenter<IQueueProcessConfirmView> {

    public QueueProcessConfirmPresenter(IQueueProcessConfirmView viewCallback) {
        super(viewCallback);
    }

    /**
     * logisticsId is final because both anonymous callbacks capture it, which lets the view match
     * each reply to the id it sent.
     */
    public void processConfirm(final String logisticsId, String message) {
        User.QueueConfirm queueConfirm = new User.QueueConfirm(logisticsId, message);
        executeRequest(1001, getHttpApi().queueProcessConfirm(queueConfirm))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int taskCode, Boolean result) {
                        if (viewCallback != null) {
                            viewCallback.processConfirmSuccess(logisticsId, result);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        // The toast is shown even when no view is attached, since only the view
                        // call below is null-checked.
                        ToastUtil.showToast(error);
                        if (viewCallback != null) {
                            viewCallback.processConfirmError(logisticsId);
                        }
                    }
                });
    }
}
