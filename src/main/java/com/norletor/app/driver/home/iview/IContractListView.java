/*
 * Callbacks for loading the contract list, passing an isFresh flag with the ContractListEntity, or
 * an error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ContractListEntity;

public interface IContractListView extends BaseView {

    void getContractListSucceed(boolean isFresh, ContractListEntity data);

    void getContractListError(String msg);
}
