/*
 * Success passes a generic BaseResponse rather than a typed model; failure passes a message
 * string.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.BaseResponse;

public interface IUpdateTableView extends BaseView {//接口
    //更新表格
    void updateTabelSucceed(BaseResponse baseResponse);
    /**
     * Failure counterpart of updateTabelSucceed, receiving only a message string.
     */
    void updateTabelError(String message);
}
