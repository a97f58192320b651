/*
 * Submits a User.UpdatePerfectUserInfo body, built by the caller, to the updatePerfectUserInfo
 * endpoint through BasePresenter.executeRequest. The reply is parsed as a plain String and handed
 * to updatePerfectUserInfoSucceed, while any error message goes to updatePerfectUserInfoFailed.
 */
package com.norletor.app.driver.pay.persenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.iView.IUpdatePerfectUserInfoView;
import com.bribero.networklib.entity.BaseNetObserver;

public class UpdatePerfectUserInfoPresenter extends BasePresenter<IUpdatePerfectUserInfoView> {


   public UpdatePerfectUserInfoPresenter( IUpdatePerfectUserInfoView viewCallback) {
        super(viewCallback);
    }

    public void updatePerfectUserInfo(User.UpdatePerfectUserInfo params) {
       executeRequest(10, getHttpApi().updatePerfectUserInfo(params)).subscribe(new BaseNetObserver<String>() {
           @Override
           public void onRequestDataReady(int statusCode, String data) {
               // Both callbacks check viewCallback first, so when it is null the reply is
               // discarded.
               if (viewCallback != null) {
                   viewCallback.updatePerfectUserInfoSucceed(data);
               }
           }
           @Override
           public void onRequestDataError(int statusCode, int resultCode, String message) {
               if (viewCallback != null) {
                   viewCallback.updatePerfectUserInfoFailed(message);
               }
           }
       });
    }
}
