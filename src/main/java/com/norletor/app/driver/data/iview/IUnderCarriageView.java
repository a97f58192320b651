/*
 * Passes a string back to a BaseView screen when changing the logistics goods-source type succeeds
 * or fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IUnderCarriageView extends BaseView{
    /**
     * 修改物流货源类型返回成功
     * @param msg
     */
    void updateGoodsTypeSucceed(String msg);

    /**
     * 修改物流货源类型返回失败
     * @param str
     */
    void updateGoodsTypeError(String str);
}
