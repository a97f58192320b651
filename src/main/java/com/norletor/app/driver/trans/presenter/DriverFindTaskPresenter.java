/*
 * Runs a freight source search with a request the caller builds and forwards the outcome to the
 * view. The isRefresh flag is not sent to the server; the observer captures it and hands it back
 * in both the success and failure callbacks. Errors are shown as a toast before the view is told.
 */
package com.norletor.app.driver.trans.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.iview.IDriverFindTaskView;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * 运输我要接单
 */
public class DriverFindTaskPresenter extends BasePresenter<IDriverFindTaskView> {
    public DriverFindTaskPresenter(IDriverFindTaskView viewCallback) {
        super(viewCallback);
    }

    public void onSearch(final boolean isRefresh, User.FreightSourceSearch req) {
        executeRequest(102, getHttpApi().freightSourceSearch(req))
                .subscribe(new BaseNetObserver<FreightSourceSearchResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, FreightSourceSearchResponse response) {
                        if (null != viewCallback) {
                            viewCallback.onSearchSuccess(isRefresh, response);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                        if (null != viewCallback) {
                            // errMsg goes to the view as well as to the toast, so the view can
                            // show or log it too.
                            viewCallback.onSearchFailed(isRefresh, errMsg);
                        }
                    }
                });
    }
}
