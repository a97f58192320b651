/*
 * Requests the detailed price comparison for one material and spec and passes it to an
 * IHomeSteelPriceComparisonDetailView. left, right, materialCode and specCode are packed in that
 * order into a User.SteelPriceComparisonDetail body and sent under request code 111, the same code
 * the list presenter uses. Success hands the bean to the view; failure hands over only the error
 * message.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonDetailBean;
import com.norletor.app.driver.data.iview.IHomeSteelPriceComparisonDetailView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class HomeSteelPriceComparisonDetailPresenter extends BasePresenter<IHomeSteelPriceComparisonDetailView>{

    public HomeSteelPriceComparisonDetailPresenter(IHomeSteelPriceComparisonDetailView mIView) {
        super(mIView);
    }

    /**
     * The four strings are passed to the body constructor by position, so swapping left and right
     * here swaps them in the request too.
     */
    public void getHomeSteelPriceComparisonDetail(String left,String right,String materialCode,String specCode){
        int REQUEST_CODE = 111;
        User.SteelPriceComparisonDetail detail = new User.SteelPriceComparisonDetail(left,right,materialCode,specCode);
        executeRequest(REQUEST_CODE,getHttpApi().steelPriceComparisonDetail(detail))
                .subscribe(new BaseNetObserver<HomeSteelPriceComparisonDetailBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeSteelPriceComparisonDetailBean homeSteelPriceComparisonDetailBean) {
                        if (viewCallback != null){
                            // The bean reaches the view unchanged, and only when a view is set.
                            viewCallback.getHomeSteelPriceComparisonDetailSucceed(homeSteelPriceComparisonDetailBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // errorCode and requestCode are discarded; only errorMsg is forwarded.
                            viewCallback.getHomeSteelPriceComparisonDetailError(errorMsg);
                        }
                    }
                });
    }
}
