/*
 * Searches users by name, one page at a time, for the search-user view. searchUser builds a
 * User.ErpSupplierList from the name and paging values and sends it through searchUser under task
 * code 10. It returns the SearchUserResponse with the refresh flag, or passes on the error text.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISearchUserView;
import com.norletor.app.driver.model.SearchUserResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SearchUserPresenter extends BasePresenter<ISearchUserView> {

    public SearchUserPresenter(ISearchUserView viewCallback) {
        super(viewCallback);
    }

    /**
     * isRefresh is not sent to the server; the final capture only carries it through so the view
     * receives it back with the page.
     */
    public void searchUser(final boolean isRefresh, String name, int pageNum, int pageSize){
        User.ErpSupplierList erpSupplierList=new User.ErpSupplierList(name,pageNum,pageSize);
        executeRequest(10, getHttpApi().searchUser(erpSupplierList))
                .subscribe(new BaseNetObserver<SearchUserResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, SearchUserResponse r) {
                        if (viewCallback != null) {
                            viewCallback.searchUserSucceed(isRefresh,r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.searchUserError(error);
                        }
                    }
                });
    }
}
