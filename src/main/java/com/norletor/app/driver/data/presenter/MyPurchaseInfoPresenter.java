/*
 * Loads one page of purchase information for an IMyPurchaseInfoView. pageNum, sizePage, fq and sq
 * are wrapped in a User.MyPurchaseInfo body and sent under request code 1. The
 * HomeMyPurchaseListBean comes back to the view paired with the caller's isRefresh flag, and
 * errors come back as their message.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;
import com.norletor.app.driver.data.iview.IMyPurchaseInfoView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class MyPurchaseInfoPresenter extends BasePresenter<IMyPurchaseInfoView> {

    public MyPurchaseInfoPresenter(IMyPurchaseInfoView mIView) {
        super(mIView);
    }

    /**
     * fq and sq are passed to the body in that order without checks, and null values are not
     * filtered here.
     */
    public void getMyPurchaseInfo(boolean isRefresh,int pageNum,int sizePage,String fq,String sq){
        int REQUEST_CODE = 1;
        executeRequest(REQUEST_CODE,getHttpApi().myPurchaseInfo(new User.MyPurchaseInfo(pageNum,sizePage,fq,sq)))
                .subscribe(new BaseNetObserver<HomeMyPurchaseListBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeMyPurchaseListBean homeMyPurchaseListBean) {
                        if (viewCallback != null){
                            // isRefresh is not part of the request; it is captured and returned
                            // beside the data.
                            viewCallback.getMyPurchaseInfoSucceed(isRefresh,homeMyPurchaseListBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // Failures carry only the message, with no isRefresh.
                            viewCallback.getMyPurchaseInfoError(errorMsg);
                        }
                    }
                });
    }
}
