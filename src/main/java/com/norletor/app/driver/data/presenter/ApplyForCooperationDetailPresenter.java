/*
 * Fetches the detail of one cooperation application by id and delivers the
 * ApplyForCooperationDetailBean, or the error message, to the IApplyForCooperationDetailView.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.ApplyForCooperationDetailBean;
import com.norletor.app.driver.data.iview.IApplyForCooperationDetailView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class ApplyForCooperationDetailPresenter extends BasePresenter<IApplyForCooperationDetailView> {

    public ApplyForCooperationDetailPresenter(IApplyForCooperationDetailView iCallView) {
        super(iCallView);
    }

    /**
     * The id is wrapped in User.ApplyForCooperationDetail, and the observer subscribed below
     * decides which view method runs.
     */
    public void applyForCooperationDetail(String id) {
        executeRequest(22, getHttpApi().applyForCooperationDetail(new User.ApplyForCooperationDetail(id)))
                .subscribe(new BaseNetObserver<ApplyForCooperationDetailBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ApplyForCooperationDetailBean responseBean) {
                        // Both callbacks check viewCallback for null, so a response that arrives
                        // with no view attached is dropped without an exception.
                        if (viewCallback != null) {
                            viewCallback.applyForCooperationDetailSucceed(responseBean);
                        }
                    }


                    // requestCode and errorCode are ignored; only msg is shown to the view.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.applyForCooperationDetailError(msg);
                        }
                    }
                });

    }
}
