/*
 * Three callbacks: two successes, one carrying a ContractManageEntity and one a plain message
 * string, share a single failure callback that takes a message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ContractManageEntity;

public interface ISignContractView extends BaseView {

    //获取签署信息成功
    void signContractSucceed(ContractManageEntity contractManageEntity);

    //获取签署验证码成功
    void signContractMsgSucceed(String msg);

    //获取签署信息失败
    void signContractError(String msg);
}
