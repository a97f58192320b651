/*
 * Callbacks for loading contract details, delivering a ContractDetailEntity on success or an error
 * message on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ContractDetailEntity;

public interface IContractDetailView extends BaseView {

    void getContractDetailSucceed(ContractDetailEntity data);

    void getContractDetailError(String msg);
}
