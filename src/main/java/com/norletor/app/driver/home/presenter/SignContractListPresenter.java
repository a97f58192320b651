/*
 * Drives electronic contract signing for the sign-contract view. signContractMsg sends the
 * contract code and signature as a User.SignContract and returns the server's String. signContract
 * adds an email and its verification code and returns a ContractManageEntity. Both use task code
 * 10, and both failures land in the same signContractError, so that callback alone does not say
 * which request failed.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISignContractView;
import com.norletor.app.driver.model.ContractManageEntity;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SignContractListPresenter extends BasePresenter<ISignContractView> {

    public SignContractListPresenter(ISignContractView viewCallback) {
        super(viewCallback);
    }

    public void signContractMsg(String contractCode, String sign) {
        // The two-argument SignContract constructor takes no email fields, unlike the
        // four-argument form used in signContract.
        User.SignContract signContract = new User.SignContract(contractCode, sign);
        executeRequest(10, getHttpApi().signElectronicContractMsg(signContract))
                .subscribe(new BaseNetObserver<String>() {
                    @Override
                    public void onRequestDataReady(int taskCode, String result) {
                        if (viewCallback != null) {
                            viewCallback.signContractMsgSucceed(result);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.signContractError(error);
                        }
                    }
                });
    }

    /**
     * Success here goes to signContractSucceed with the parsed entity, separate from
     * signContractMsgSucceed, so the view can tell the two successes apart.
     */
    public void signContract(String contractCode, String sign, String email, String emailVerifyCode) {
        User.SignContract signContract = new User.SignContract(contractCode, sign, email, emailVerifyCode);
        executeRequest(10, getHttpApi().signElectronicContract(signContract))
                .subscribe(new BaseNetObserver<ContractManageEntity>() {
                    @Override
                    public void onRequestDataReady(int taskCode, ContractManageEntity result) {
                        if (viewCallback != null) {
                            viewCallback.signContractSucceed(result);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.signContractError(error);
                        }
                    }
                });
    }

}
