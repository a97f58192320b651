/*
 * Loads bill info for the attached view: it sends an empty Base request through executeRequest and
 * subscribes a BaseNetObserver that turns the outcome into one of the two IBillInfoView callbacks.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.BillInfoBean;
import com.norletor.app.driver.findcar.iview.IBillInfoView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class BillInfoPresenter extends BasePresenter<IBillInfoView> {
    public BillInfoPresenter(IBillInfoView viewCallback) {
        super(viewCallback);
    }

    public void getBillInfo() {
        executeRequest(6,
                getHttpApi().billInfo(new Base())).subscribe(new BaseNetObserver<BillInfoBean>() {
            @Override
            public void onRequestDataReady(int code, BillInfoBean data) {
                // Each branch checks the view first, so a response that arrives with no view
                // attached is dropped.
                if (viewCallback != null) {
                    viewCallback.getBillInfoSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int type, int code, String msg) {
                // Only the message reaches the view; the type and code are discarded.
                if (viewCallback != null) {
                    viewCallback.getBillInfoError(msg);
                }
            }
        });
    }
}
