/*
 * Loads one page of the enterprise list that matches a keyword and passes it to an
 * IEnterpriseInfoView. keyword, pageNum and pageSize go into a User.EnterpriseInfo body sent under
 * request code 4. isRefresh is not sent; the observer captures it and hands it back unchanged with
 * the response. Errors reach the view only as their message.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.EnterpriseInfoResponse;
import com.norletor.app.driver.data.iview.IEnterpriseInfoView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * @desc 获取企业信息
 */

public class EnterpriseInfoPresenter extends BasePresenter<IEnterpriseInfoView> {

    public EnterpriseInfoPresenter(IEnterpriseInfoView mIView) {
        super(mIView);
    }

    /**
     * Because each anonymous observer captures its own isRefresh, every response stays paired with
     * the flag of the call that made it, even when several pages are in flight.
     */
    public void getEnterpriseInfo(boolean isRefresh ,String keyword,int pageNum,int pageSize){
        int REQUEST_CODE = 4;
        executeRequest(REQUEST_CODE,getHttpApi().getEnterpriseInfoList(new User.EnterpriseInfo(keyword,pageNum,pageSize)))
                .subscribe(new BaseNetObserver<EnterpriseInfoResponse>() {
                    @Override
                    public void onRequestDataReady(int requestCode, EnterpriseInfoResponse enterpriseInfoResponse) {
                        if (viewCallback != null){
                            viewCallback.getEnterpriseInfoSucceed(isRefresh,enterpriseInfoResponse);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        // A failure carries no isRefresh, so the view gets the same error call for
                        // a refresh as for a later page.
                        if (viewCallback != null){
                            viewCallback.getEnterpriseInfoError(errorMsg);
                        }
                    }
                });
    }
}
