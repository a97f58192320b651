/*
 * Runs an SQ search by key, contract number and state and returns the SearchSQResponse to the
 * search view. searchSq packs the three strings into a User.SearchSQ and sends it under task code
 * 10. The result goes to searchSQSucceed and the error text goes to searchSQError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISearchSQView;
import com.norletor.app.driver.model.SearchSQResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SearchSQPresenter extends BasePresenter<ISearchSQView> {

    public SearchSQPresenter(ISearchSQView viewCallback) {
        super(viewCallback);
    }

    public void searchSq(String key,String contractNo,String state){
        User.SearchSQ sq=new User.SearchSQ(key,contractNo,state);
        executeRequest(10, getHttpApi().searchSQ(sq))
                .subscribe(new BaseNetObserver<SearchSQResponse>() {
                    @Override
                    public void onRequestDataReady(int taskCode, SearchSQResponse r) {
                        if (viewCallback != null) {
                            viewCallback.searchSQSucceed(r);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        // No toast is raised on failure; the error text reaches the user only
                        // through the view, and only when one is attached.
                        if (viewCallback != null) {
                            viewCallback.searchSQError(error);
                        }
                    }
                });
    }
}
