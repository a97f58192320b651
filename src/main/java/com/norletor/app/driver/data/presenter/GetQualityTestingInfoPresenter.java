/*
 * Fetches quality-testing information for an outbound id and passes it to an
 * IGetQualityTestingInfoView. The id is wrapped in a User.GetQualitytestingInfo body and sent
 * under request code 22. The observer hands the QualityTestingInfoBean to the success callback, or
 * the error message to the error callback, in both cases only when viewCallback is non-null.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.QualityTestingInfoBean;
import com.norletor.app.driver.data.iview.IGetQualityTestingInfoView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class GetQualityTestingInfoPresenter extends BasePresenter<IGetQualityTestingInfoView>{

    public GetQualityTestingInfoPresenter(IGetQualityTestingInfoView mIView) {
        super(mIView);
    }

    /**
     * outBoundId is not checked here; a null or empty id goes straight into the request body.
     */
    public void getQualityTestingInfo(String outBoundId){
        int REQUEST_CODE = 22;
        User.GetQualitytestingInfo getQualitytestingInfo = new User.GetQualitytestingInfo(outBoundId);
        executeRequest(REQUEST_CODE,getHttpApi().getQualitytestingInfo(getQualitytestingInfo))
                .subscribe(new BaseNetObserver<QualityTestingInfoBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, QualityTestingInfoBean qualityTestingInfoBean) {
                        if (viewCallback != null){
                            // The bean is passed through without inspection.
                            viewCallback.getQualityTestingInfoSucceed(qualityTestingInfoBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // Only the message survives; errorCode and requestCode are not
                            // forwarded.
                            viewCallback.getQualityTestingInfoError(errorMsg);
                        }
                    }
                });
    }
}
