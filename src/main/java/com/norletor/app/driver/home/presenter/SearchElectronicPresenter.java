/*
 * Looks up an electronic contract by its code for a contract-detail view. getContractDetail wraps
 * the code in a User.ContractPage and sends searchElectronicContract through executeRequest with
 * task code 22. It then forwards either the ContractDetailEntity or the error text to the view.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IContractDetailView;
import com.norletor.app.driver.model.ContractDetailEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

/**
 * The presenter is typed to IContractDetailView rather than a search-specific view, so any screen
 * implementing that interface can drive it.
 */
public class SearchElectronicPresenter extends BasePresenter<IContractDetailView> {

    public SearchElectronicPresenter(IContractDetailView viewCallback) {
        super(viewCallback);
    }

    public void getContractDetail(String contractCode) {
        User.ContractPage contractPage = new User.ContractPage(contractCode);
        executeRequest(22, getHttpApi().searchElectronicContract(contractPage))
                .subscribe(new BaseNetObserver<ContractDetailEntity>() {
                    @Override
                    public void onRequestDataReady(int taskCode, ContractDetailEntity result) {
                        if (viewCallback != null) {
                            viewCallback.getContractDetailSucceed(result);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.getContractDetailError(error);
                        }
                    }
                });
    }
}
