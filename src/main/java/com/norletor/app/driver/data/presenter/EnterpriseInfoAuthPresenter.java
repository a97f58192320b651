/*
 * Fetches one enterprise's information for a given code and hands the result to an
 * IEnterpriseInfoAuthView. The code is wrapped in a User.UserInfoPerson request body and sent
 * through the shared HTTP API under request code 4. The subscribed observer then routes either the
 * EnterpriseAuthResponse or the error message to the matching view callback.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IEnterpriseInfoAuthView;
import com.norletor.app.driver.model.EnterpriseAuthResponse;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * @desc 获取企业信息——简单
 */

public class EnterpriseInfoAuthPresenter extends BasePresenter<IEnterpriseInfoAuthView> {

    /**
     * The view goes to BasePresenter, and both callbacks below reach it only through viewCallback.
     */
    public EnterpriseInfoAuthPresenter(IEnterpriseInfoAuthView mIView) {
        super(mIView);
    }

    public void getEnterpriseInfo(String numCode){
        int REQUEST_CODE = 4;
        executeRequest(REQUEST_CODE,getHttpApi().getEnterpriseInfo(new User.UserInfoPerson(numCode)))
                .subscribe(new BaseNetObserver<EnterpriseAuthResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, EnterpriseAuthResponse enterpriseAuthResponse) {
                        // When viewCallback is null the response is dropped silently instead of
                        // throwing.
                        if (viewCallback != null){
                            viewCallback.getEnterpriseInfoSucceed(enterpriseAuthResponse);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        // Only errorMsg reaches the view; errorCode and requestCode are ignored.
                        if (viewCallback != null){
                            viewCallback.getEnterpriseInfoError(errorMsg);
                        }
                    }
                });
    }
}
