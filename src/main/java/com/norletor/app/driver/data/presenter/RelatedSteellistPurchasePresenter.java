/*
 * Fetches related steel-list purchase data and passes the outcome to an
 * IRelatedSteellistPurchaseView. The constructor hands the view to BasePresenter, and
 * relatedSteellistPurchase sends one request and delivers either the parsed bean or the error text
 * to the view.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.RelatedSteellistPurchaseBean;
import com.norletor.app.driver.data.iview.IRelatedSteellistPurchaseView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class RelatedSteellistPurchasePresenter extends BasePresenter<IRelatedSteellistPurchaseView> {
    public RelatedSteellistPurchasePresenter(IRelatedSteellistPurchaseView viewCallback) {
        super(viewCallback);
    }

    public void relatedSteellistPurchase() {
        // The request carries a new Base with no fields set here, so the call takes no caller
        // input.
        executeRequest(22, getHttpApi().relatedSteellistPurchase(new Base()))
                .subscribe(new BaseNetObserver<RelatedSteellistPurchaseBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, RelatedSteellistPurchaseBean responseObj) {
                        // If no view is set when the response arrives, the result is dropped
                        // without error.
                        if (viewCallback != null) {
                            viewCallback.getRelatedSteellistPurchaseSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        // Only the message text reaches the view; the numeric code and reqCode are
                        // not passed on.
                        if (viewCallback != null) {
                            viewCallback.getRelatedSteellistPurchaseError(error_msg);
                        }
                    }
                });
    }
}
