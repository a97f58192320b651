/*
 * Loads one page of orders that have not started and delivers it to an IUnStartView.
 * getUnStartOrder sends page and pageSize in a User.UnStartList request. Its observer forwards the
 * UnStartOderBean on success, or the error message on failure.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.UnStartOderBean;
import com.norletor.app.driver.findcar.iview.IUnStartView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class UnStartOrderPresenter extends BasePresenter<IUnStartView> {
    public UnStartOrderPresenter(IUnStartView view) {
        super(view);
    }

    /**
     * isRefresh is never sent to the server; the observer captures it and hands it back alongside
     * the data on success, while the error path omits it.
     */
    public void getUnStartOrder(boolean isRefresh,int page,int pageSize) {
        executeRequest(22, getHttpApi().unStartList(new User.UnStartList(page, pageSize)))
                .subscribe(new BaseNetObserver<UnStartOderBean>() {
            @Override
            public void onRequestDataReady(int i, UnStartOderBean data) {
                if (viewCallback != null) {
                    viewCallback.getUnStartListSucceed(isRefresh,data);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String msg) {
                if (viewCallback != null) {
                    viewCallback.getUnStartListError(msg);
                }
            }
        });
    }
}
