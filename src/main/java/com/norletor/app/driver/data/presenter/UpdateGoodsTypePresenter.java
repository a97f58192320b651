/*
 * Sends a change of goods type for one record, identified by id, and reports the server's string
 * reply or the error message. The view type it drives is IUnderCarriageView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IUnderCarriageView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class UpdateGoodsTypePresenter extends BasePresenter<IUnderCarriageView> {
    public UpdateGoodsTypePresenter(IUnderCarriageView viewCallback) {
        super(viewCallback);
    }

    public void updateGoodsType(String id, String goodsType) {
        // Both id and goodsType go into User.UpdateGoodsType exactly as received, with no
        // validation here.
        executeRequest(22, getHttpApi().updateGoodsType(new User.UpdateGoodsType(id, goodsType)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, String responseObj) {
                        if (viewCallback != null) {
                            // The success payload is a plain String, forwarded without parsing.
                            viewCallback.updateGoodsTypeSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // Failure sends just the message; the code and reqCode are not used.
                            viewCallback.updateGoodsTypeError(error_msg);
                        }
                    }
                });
    }
}
