/*
 * Extends BaseView with callbacks that deliver either a ContractPicDetailEntity on success or a
 * message string on failure, one per outcome.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.ContractPicDetailEntity;

public interface IViewContractDetailView extends BaseView {

    //获取合同详情成功
    void getContractDetailSucceed(ContractPicDetailEntity contractPicDetailEntity);

    //获取合同详情失败
    void getContractDetailError(String msg);
}
