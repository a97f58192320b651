/*
 * Sends a queue notification for the given id and tells an IQueueNotifyView the outcome.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IQueueNotifyView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

public class QueueNotifyPresenter extends BasePresenter<IQueueNotifyView> {
    public QueueNotifyPresenter(IQueueNotifyView viewCallback) {
        super(viewCallback);
    }

    public void notify(String id) {
        executeRequest(105, getHttpApi().queueNotify(new User.QueueNotify(id)))
                .subscribe(new BaseNetObserver<Boolean>() {

                    // Success passes the server's Boolean on to queueNotifySuccess instead of
                    // treating every response as success.
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean data) {
                        if (viewCallback != null) {
                            viewCallback.queueNotifySuccess(data);
                        }
                    }

                    // Unlike the other presenters here, the error path shows the tip itself with
                    // ToastUtil before calling queueNotifyError, which receives no message.
                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        // The toast runs before the null check, so it appears even when no view is
                        // attached.
                        ToastUtil.showToast(tips);
                        if (viewCallback != null) {
                            viewCallback.queueNotifyError();
                        }
                    }
                });
    }


}
