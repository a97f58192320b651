/*
 * Rejects a cooperation by id and tells an IRejectCooperationView the outcome. The id is wrapped
 * in User.RejectCooperation and sent under request code 22. The String result goes to
 * rejectCooperationSucceed and a failure's message to rejectCooperationError, in both cases only
 * when viewCallback is non-null.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.iview.IRejectCooperationView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * @dess 拒绝合作
 */

public class RejectCooperationPresenter extends BasePresenter<IRejectCooperationView>{

    public RejectCooperationPresenter(IRejectCooperationView mIView) {
        super(mIView);
    }

    /**
     * The id is not checked, so a null or empty id is sent as given.
     */
    public void rejectCooperation(String id){
        int REQUEST_CODE = 22;
        executeRequest(REQUEST_CODE,getHttpApi().rejectCooperation(new User.RejectCooperation(id)))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int requestCode, String s) {
                        if (viewCallback != null){
                            // The String result is forwarded without inspection.
                            viewCallback.rejectCooperationSucceed(s);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            viewCallback.rejectCooperationError(errorMsg);
                        }
                    }
                });
    }
}
