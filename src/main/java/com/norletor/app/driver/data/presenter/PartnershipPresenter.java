/*
 * Submits a partnership request made of a demand and a type and reports the Boolean result to an
 * IPartnershipView. Both strings are wrapped in a User.PartnerShip body and sent under request
 * code 22. The observer forwards the Boolean or the error message to the view when one is set.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IPartnershipView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class PartnershipPresenter extends BasePresenter<IPartnershipView>{

    public PartnershipPresenter(IPartnershipView mIView) {
        super(mIView);
    }

    /**
     * Neither string is checked before it goes into the body.
     */
    public void getPartnership(String demand,String ourselfType){
        int REQUEST_CODE = 22;
        User.PartnerShip partnerShip = new User.PartnerShip(demand,ourselfType);
        executeRequest(REQUEST_CODE,getHttpApi().partnership(partnerShip))
                .subscribe(new BaseNetObserver<Boolean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, Boolean aBoolean) {
                        if (viewCallback != null){
                            // The Boolean is passed on boxed; this method does not unbox or test
                            // it.
                            viewCallback.getPartnershipSucceed(aBoolean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // Only errorMsg reaches the view.
                            viewCallback.getPartnershipError(errorMsg);
                        }
                    }
                });
    }
}
