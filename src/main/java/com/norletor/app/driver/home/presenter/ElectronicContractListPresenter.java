/*
 * Loads paged electronic-contract lists for an IContractListView through three near-identical
 * methods. Each builds a User.ContractList from a status, pageNum and pageSize and hands the
 * getContractList call to executeRequest with its own request code. Each subscribes an observer
 * that returns the ContractListEntity with the caller's refresh flag, or else the error message.
 * All three report through the same two view methods.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IContractListView;
import com.norletor.app.driver.model.ContractListEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class ElectronicContractListPresenter extends BasePresenter<IContractListView> {
    public ElectronicContractListPresenter(IContractListView viewCallback) {
        super(viewCallback);
    }

    /**
     * Uses request code 10. status is sent as given, and isRefresh is kept only for the success
     * callback.
     */
    public void getContractList(boolean isRefresh, int pageNum, int pageSize,int status) {
        executeRequest(10, getHttpApi().getContractList(new User.ContractList(status, pageNum, pageSize)))
                .subscribe(new BaseNetObserver<ContractListEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ContractListEntity data) {
                        if (viewCallback != null) {
                            viewCallback.getContractListSucceed(isRefresh, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getContractListError(msg);
                        }
                    }
                });
    }


    /**
     * Identical to getContractList apart from request code 11. The callbacks ignore requestCode,
     * so a view using both methods gets results in whatever order the replies come and cannot tell
     * them apart.
     */
    public void getContractList1(boolean isRefresh, int pageNum, int pageSize,int status) {
        executeRequest(11, getHttpApi().getContractList(new User.ContractList(status, pageNum, pageSize)))
                .subscribe(new BaseNetObserver<ContractListEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ContractListEntity data) {
                        if (viewCallback != null) {
                            viewCallback.getContractListSucceed(isRefresh, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getContractListError(msg);
                        }
                    }
                });
    }

    /**
     * Passes null where the other two pass status, and uses request code 13. So the status
     * parameter of User.ContractList is a reference type, and this caller supplies no status
     * value.
     */
    public void getContractList2(boolean isRefresh, int pageNum, int pageSize) {
        executeRequest(13, getHttpApi().getContractList(new User.ContractList(null, pageNum, pageSize)))
                .subscribe(new BaseNetObserver<ContractListEntity>() {
                    @Override
                    public void onRequestDataReady(int requestCode, ContractListEntity data) {
                        if (viewCallback != null) {
                            viewCallback.getContractListSucceed(isRefresh, data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getContractListError(msg);
                        }
                    }
                });
    }

}
