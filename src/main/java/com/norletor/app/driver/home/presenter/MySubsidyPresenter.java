/*
 * Requests the current user's subsidy information and passes it to an IMySubsidyView. getSubsidy
 * takes no arguments and builds a fixed request body. The observer forwards the parsed
 * MySubsidyEntity on success or the error tip on failure, and does nothing when viewCallback is
 * null.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IMySubsidyView;
import com.norletor.app.driver.model.MySubsidyEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class MySubsidyPresenter extends BasePresenter<IMySubsidyView> {
    public MySubsidyPresenter(IMySubsidyView viewCallback) {
        super(viewCallback);
    }

    /**
     * A fresh request is issued on every call, and no result is kept in this class.
     */
    public void getSubsidy(){
        executeRequest(233,getHttpApi().getMySubsidyInfo(new User.MySubsidy("")))
                .subscribe(new BaseNetObserver<MySubsidyEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, MySubsidyEntity data) {
                        if (viewCallback != null){
                            viewCallback.mySubsidySucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int code, int requestCode, String tips) {
                        if (viewCallback != null){
                            viewCallback.mySubsidyError(tips);
                        }
                    }
                });

    }
}
