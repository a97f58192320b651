/*
 * Loads one page of suppliers, optionally filtered by a keyword, and passes it to the view. Both
 * branches send request code 80 to the same API method and use identical observers. They differ
 * only in which request constructor is used, so the keyword is left out of the request when it is
 * absent.
 */
package com.norletor.app.driver.home.presenter;

import android.text.TextUtils;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISupplierListView;
import com.norletor.app.driver.model.SupplierListEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SupplierListPresenter extends BasePresenter<ISupplierListView> {
    public SupplierListPresenter(ISupplierListView viewCall) {
        super(viewCall);
    }

    public void getSupplierList(final boolean isRefresh, String keyword, int pageNumber, int pageSize) {
        // TextUtils.isEmpty is true for null or a zero-length string. So a keyword of null or ""
        // takes the else branch with a paging-only request, while a single space counts as present
        // and is sent as the filter. The if and the else have no braces; each covers one whole
        // chained statement.
        if (!TextUtils.isEmpty(keyword))
            executeRequest(80, getHttpApi().getSupplierListList(new User.SupplierList(keyword, pageNumber, pageSize)))
                    .subscribe(new BaseNetObserver<SupplierListEntity>() {
                        @Override
                        public void onRequestDataReady(int requestCode, SupplierListEntity entity) {
                            if (null != viewCallback) {
                                // Success passes the caller's isRefresh back unchanged with the
                                // entity; it is never sent to the server.
                                viewCallback.supplierListSuccee(isRefresh, entity);
                            }
                        }

                        @Override
                        public void onRequestDataError(int requestCode, int errorCode, String err) {
                            if (null != viewCallback) {
                                viewCallback.supplierListError(err);
                            }
                        }
                    });
        else
            executeRequest(80, getHttpApi().getSupplierListList(new User.SupplierList(pageNumber, pageSize)))
                    .subscribe(new BaseNetObserver<SupplierListEntity>() {
                        @Override
                        public void onRequestDataReady(int requestCode, SupplierListEntity entity) {
                            if (null != viewCallback) {
                                viewCallback.supplierListSuccee(isRefresh, entity);
                            }
                        }

                        @Override
                        public void onRequestDataError(int requestCode, int errorCode, String err) {
                            if (null != viewCallback) {
                                viewCallback.supplierListError(err);
                            }
                        }
                    });
    }
}
