/*
 * Fetches the pictures of an electronic contract by its contract number and hands them to the
 * view. The number goes into a ContractPage request sent to viewElectronicContract with request
 * code 22. The observer delivers the ContractPicDetailEntity to getContractDetailSucceed, or the
 * error text to getContractDetailError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IViewContractDetailView;
import com.norletor.app.driver.model.ContractPicDetailEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class ViewElectronicPresenter extends BasePresenter<IViewContractDetailView> {
    public ViewElectronicPresenter(IViewContractDetailView viewCall) {
        super(viewCall);
    }

    /**
     * The error callback passes on only the message and drops errorCode, so the view cannot tell
     * kinds of failure apart by code.
     */
    public void getContractDetail(String contractNo) {
        executeRequest(22, getHttpApi().viewElectronicContract(new User.ContractPage(contractNo)))
                .subscribe(new BaseNetObserver<ContractPicDetailEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ContractPicDetailEntity entity) {
                        if (null != viewCallback) {
                            viewCallback.getContractDetailSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String err) {
                        if (null != viewCallback) {
                            viewCallback.getContractDetailError(err);
                        }
                    }
                });
    }
}
