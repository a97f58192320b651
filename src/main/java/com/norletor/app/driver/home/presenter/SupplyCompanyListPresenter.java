/*
 * Loads one page of supplier companies and hands it to the view. Page number and size form the
 * whole request, sent with request code 2. The success callback forwards the entity with the
 * caller's isRefresh flag, and the error callback forwards only the message.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISupplyCompanyListView;
import com.norletor.app.driver.model.SupplyCompanyListEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SupplyCompanyListPresenter extends BasePresenter<ISupplyCompanyListView> {

    public SupplyCompanyListPresenter(ISupplyCompanyListView viewCall) {
        super(viewCall);
    }

    /**
     * isRefresh is final so the anonymous observer can read it later. It never goes to the server
     * and only travels back to supplyCompanyeSucceed with the page it belongs to.
     */
    public void supplyComponyList(final boolean isRefresh, int pageNumber, int pageSize) {
        executeRequest(2, getHttpApi().getSupplierCompanyList(new User.SupplierCompany(pageNumber, pageSize)))
                .subscribe(new BaseNetObserver<SupplyCompanyListEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, SupplyCompanyListEntity entity) {
                        if (null != viewCallback) {
                            viewCallback.supplyCompanyeSucceed(isRefresh, entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback) {
                            viewCallback.supplyCompanyeError(err);
                        }
                    }
                });
    }
}
