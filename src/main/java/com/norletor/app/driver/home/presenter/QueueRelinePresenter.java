/*
 * Asks the server to reline a logistics id and reports back to the reline view. processReline
 * builds a User.QueueReline and runs it through executeRequest under task code 1002. On success it
 * forwards the untyped result together with the id; on failure it toasts the error and passes the
 * id to processRelineError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IQueueRelineView;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

public class QueueRelinePresenter extends BasePresenter<IQueueRelineView> {

    public QueueRelinePresenter(IQueueRelineView viewCallback) {
        super(viewCallback);
    }

    public void processReline(final String logisticsId) {
        User.QueueReline queueReline = new User.QueueReline(logisticsId);
        executeRequest(1002, getHttpApi().queueReline(queueReline))
                .subscribe(new BaseNetObserver<Object>() {
                    @Override
                    public void onRequestDataReady(int taskCode, Object r) {
                        if (viewCallback != null) {
                            viewCallback.processRelineSuccess(logisticsId, r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        ToastUtil.showToast(error);
                        if (viewCallback != null) {
                            viewCallback.processRelineError(logisticsId);
                        }
                    }
                });
    }
}
