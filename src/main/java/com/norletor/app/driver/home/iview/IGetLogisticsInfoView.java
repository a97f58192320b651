/*
 * Callbacks for loading logistics information, delivering a LogisticsInfoResponse on success or an
 * error message on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.LogisticsInfoResponse;

/**
 * 获取物流信息
 */
public interface IGetLogisticsInfoView  extends BaseView {

    void getLogisticsInfoSucceed(LogisticsInfoResponse data);
    void getLogisticsInfoError(String msg);
}
