/*
 * Requests the steel factory list with a User.AllSteelFactory body built with no arguments. The
 * resulting AllSteelFactoryBean, or the error message, goes to the IAllSteelFactoryView. The
 * request and its callbacks run through executeRequest from the base presenter and BaseNetObserver
 * from the network library.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.AllSteelFactoryBean;
import com.norletor.app.driver.data.iview.IAllSteelFactoryView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class AllSteelFactoryListPresenter extends BasePresenter<IAllSteelFactoryView> {

    public AllSteelFactoryListPresenter(IAllSteelFactoryView iCallView) {
        super(iCallView);
    }

    /**
     * Takes no parameters, so every call issues the same request.
     */
    public void getAllSteelFactoryList() {
        executeRequest(22, getHttpApi().allSteelFactoryList(new User.AllSteelFactory()))
                .subscribe(new BaseNetObserver<AllSteelFactoryBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, AllSteelFactoryBean responseBean) {
                        if (viewCallback != null) {
                            viewCallback.getAllSteelFactoryListSucceed(responseBean);
                        }
                    }

                    // errorCode is not forwarded; the view sees only the message text.
                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getAllSteelFactoryListError(msg);
                        }
                    }
                });
    }

}
