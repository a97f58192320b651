/*
 * Loads one page of suppliers, filtered by a code and an optional cooperation flag. The
 * HomeSupplierBean page and the caller's refresh flag go to the ICooperationSupplierListView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeSupplierBean;
import com.norletor.app.driver.data.iview.ICooperationSupplierListView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class CooperationSupplierListPresenter extends BasePresenter<ICooperationSupplierListView> {

    public CooperationSupplierListPresenter(ICooperationSupplierListView iCallView) {
        super(iCallView);
    }

    /**
     * pageNum, pageSize, code and isCooperation go into User.CooperationSupplierList, while
     * refresh stays local and is echoed to the view. isCooperation is a boxed Boolean, so null is
     * passed through as is.
     */
    public void getCooperationSupplierList(boolean refresh, int pageNum, int pageSize, String code, Boolean isCooperation) {
        executeRequest(22, getHttpApi().cooperationSupplierList(new User.CooperationSupplierList(pageNum, pageSize, code, isCooperation)))
                .subscribe(new BaseNetObserver<HomeSupplierBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeSupplierBean responseBean) {
                        if (viewCallback != null) {
                            viewCallback.getCooperationSupplierListSucceed(refresh, responseBean);
                        }
                    }

                    // On failure only the message is delivered, without the refresh flag.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getCooperationSupplierListError(msg);
                        }
                    }
                });

    }
}
