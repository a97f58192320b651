/*
 * Fetches a money sum and passes it to an IMoneySumView. The request body is a newly built Base
 * with no fields set in this method, and it is sent under request code 5. The DataDataSecondBean
 * result, or the error message, then goes to the view.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.DataDataSecondBean;
import com.norletor.app.driver.data.iview.IMoneySumView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class MoneySumPresenter extends BasePresenter<IMoneySumView> {

    public MoneySumPresenter(IMoneySumView mIView) {
        super(mIView);
    }

    public void getMoneySum(){
        int REQUEST_CODE = 5;
        // The method takes no arguments, so every call sends a body made by Base's default
        // constructor.
        Base base = new Base();
        executeRequest(REQUEST_CODE,getHttpApi().moneySum(base))
                .subscribe(new BaseNetObserver<DataDataSecondBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, DataDataSecondBean dataDataSecondBean) {
                        if (viewCallback != null){
                            // The bean is forwarded unchanged, and only when a view is set.
                            viewCallback.getMoneySumSucceed(dataDataSecondBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // errorCode is not passed on.
                            viewCallback.getMoneySumError(errorMsg);
                        }
                    }
                });
    }
}
