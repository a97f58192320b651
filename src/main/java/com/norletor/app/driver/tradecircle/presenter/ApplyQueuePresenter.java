/*
 * Requests the apply queue with an empty Base body. The parsed ApplyQueueResponse, or the error
 * message, goes to IApplyQueueView. Both callbacks are skipped when viewCallback is null.
 */
package com.norletor.app.driver.tradecircle.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.tradecircle.entity.ApplyQueueResponse;
import com.norletor.app.driver.tradecircle.iview.IApplyQueueView;
import com.bribero.networklib.entity.BaseNetObserver;

public class ApplyQueuePresenter extends BasePresenter<IApplyQueueView> {

    public ApplyQueuePresenter(IApplyQueueView iView) {
        super(iView);
    }

    public void applyQueue() {
        executeRequest(12, getHttpApi().applyQueue(new Base()))
                .subscribe(new BaseNetObserver<ApplyQueueResponse>() {
                    @Override
                    public void onRequestDataReady(int apiId, ApplyQueueResponse data) {
                        if (viewCallback != null) {
                            viewCallback.getApplyQueueSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int apiId, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getApplyQueueError(msg);
                        }
                    }
                });
    }

}
