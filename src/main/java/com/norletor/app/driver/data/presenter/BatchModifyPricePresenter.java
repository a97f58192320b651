/*
 * Sends a batch price change, given as a caller-built User.BatchModifyPrice, and routes the
 * server's String reply, or its error message, to the IBatchModifyPriceView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IBatchModifyPriceView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class BatchModifyPricePresenter extends BasePresenter<IBatchModifyPriceView> {

    public BatchModifyPricePresenter(IBatchModifyPriceView iCallView) {
        super(iCallView);
    }

    /**
     * The batch object is passed straight to batchModifyPrice, with no check or copy made here.
     */
    public void modifyPrice(User.BatchModifyPrice batchModifyPrice) {
        executeRequest(22, getHttpApi().batchModifyPrice(batchModifyPrice))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String responseBean) {
                        if (viewCallback != null) {
                            viewCallback.batchModifyPriceSucceed(responseBean);
                        }
                    }


                    // Only msg is forwarded, so the view cannot tell error kinds apart by code.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.batchModifyPriceError(msg);
                        }
                    }
                });

    }
}
