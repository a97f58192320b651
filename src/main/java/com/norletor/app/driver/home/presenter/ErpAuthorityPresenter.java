/*
 * Asks the server for a user's authority on one tab and reports it to an IAuthorityView.
 * getErpAuthority sends userId, userType and tabId in User.Authority with request code 60. The
 * observer returns the AuthorityResponse along with tabId and tableName.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IAuthorityView;
import com.norletor.app.driver.model.AuthorityResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class ErpAuthorityPresenter extends BasePresenter<IAuthorityView> {

    public ErpAuthorityPresenter(IAuthorityView viewCallback) {
        super(viewCallback);
    }


    /**
     * tableName is never sent. Like tabId, it is held by the observer and echoed to
     * getAuthoritySucceed, so the view can match the reply to the tab it asked about. The error
     * path returns only the message.
     */
    public void getErpAuthority(String userId, String userType, String tabId, String tableName){
        executeRequest(60,getHttpApi().authority(new User.Authority(userId,userType,tabId)))
            .subscribe(new BaseNetObserver<AuthorityResponse>() {
                @Override
                public void onRequestDataReady(int requestCode, AuthorityResponse data) {
                    if(viewCallback!=null){
                        viewCallback.getAuthoritySucceed(data,tabId,tableName);
                    }
                }

                @Override
                public void onRequestDataError(int requestCode, int code, String msg) {
                    if(viewCallback!=null){
                        viewCallback.getAuthorityError(msg);
                    }
                }
            });
    }
}
