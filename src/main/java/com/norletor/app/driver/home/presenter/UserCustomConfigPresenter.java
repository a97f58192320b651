/*
 * Loads a user's custom configuration for a table view and hands it to the view as a
 * SearchFormMutiEntity. The id, table code and view code form one request sent with request code
 * 10. The reply goes to getUserCustomConfigSucceeded, and a failure's message to
 * getUserCustomError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IUserCustomConfigView;
import com.norletor.app.driver.model.SearchFormMutiEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class UserCustomConfigPresenter extends BasePresenter<IUserCustomConfigView> {

    public UserCustomConfigPresenter(IUserCustomConfigView viewCall) {
        super(viewCall);
    }
    
    public void getUserCustomConfig(String id, String tableCode, String viewCode){
        // Request code 10 is also used by UpdateTablePresenter. The callbacks here ignore
        // requestCode, so the shared value makes no difference inside this class.
        executeRequest(10, getHttpApi().userCustomConfig(new User.InitTableView(id, tableCode, viewCode))).subscribe(new BaseNetObserver<SearchFormMutiEntity>() {
            @Override
            public void onRequestDataReady(int requestCode, SearchFormMutiEntity response) {
                if (null != viewCallback){
                    viewCallback.getUserCustomConfigSucceeded(response);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int errorCode, String err) {
                if (null != viewCallback){
                    viewCallback.getUserCustomError(err);
                }
            }
        });
    }
}
