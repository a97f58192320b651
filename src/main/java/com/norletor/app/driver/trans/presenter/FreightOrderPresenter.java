/*
 * Submits a grab request for a freight order and reports the outcome. The caller builds the
 * User.FreightOrderGrab body, and the presenter runs it with request code 101. The observer either
 * passes the FreightOrderGrabResponse to onFreightOrderSuccess or shows the error text as a toast
 * and calls onFreightOrderFailed.
 */
package com.norletor.app.driver.trans.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.trans.bean.FreightOrderGrabResponse;
import com.norletor.app.driver.trans.iview.IFreightOrderView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 运输抢单
 */
public class FreightOrderPresenter extends BasePresenter<IFreightOrderView> {
    public FreightOrderPresenter(IFreightOrderView viewCallback) {
        super(viewCallback);
    }

    public void onPost(User.FreightOrderGrab grab) {
        executeRequest(101, getHttpApi().freightOrderGrab(grab))
                .subscribe(new BaseNetObserver<FreightOrderGrabResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, FreightOrderGrabResponse response) {
                        if (null != viewCallback) {
                            viewCallback.onFreightOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errCode, String errMsg) {
                        // The toast runs even when viewCallback is null, so the user still sees
                        // the error.
                        ToastUtil.showToast(errMsg);
                        if (null != viewCallback) {
                            viewCallback.onFreightOrderFailed();
                        }
                    }
                });
    }
}
