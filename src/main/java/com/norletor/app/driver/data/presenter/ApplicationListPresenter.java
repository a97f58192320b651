/*
 * Loads one page of applications, filtered by an optional status, and hands the
 * HomeSupplierDetailBean page to the IApplicationListView. The caller's refresh flag is echoed
 * back unchanged with the page.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.data.iview.IApplicationListView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class ApplicationListPresenter extends BasePresenter<IApplicationListView> {

    public ApplicationListPresenter(IApplicationListView iCallView) {
        super(iCallView);
    }

    /**
     * refresh is never sent to the server; only pageNum, pageSize and status go into
     * User.ApplicationList. status is a boxed Integer, so null is accepted and passed through as
     * is.
     */
    public void getApplicationList(boolean refresh, int pageNum, int pageSize, Integer status) {
        executeRequest(22, getHttpApi().applicationList(new User.ApplicationList(pageNum, pageSize, status)))
                .subscribe(new BaseNetObserver<HomeSupplierDetailBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeSupplierDetailBean responseBean) {
                        if (viewCallback != null) {
                            viewCallback.getApplicationListSucceed(refresh, responseBean);
                        }
                    }

                    // Errors carry no refresh flag, only the message.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getApplicationListError(msg);
                        }
                    }
                });

    }
}
