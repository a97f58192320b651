/*
 * Passes a string back to a BaseView screen when a batch price change succeeds or fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IBatchModifyPriceView extends BaseView{
    /**
     * 批量修改价格返回成功
     * @param msg
     */
    void batchModifyPriceSucceed(String msg);

    /**
     * 批量修改价格返回失败
     * @param str
     */
    void batchModifyPriceError(String str);
}
