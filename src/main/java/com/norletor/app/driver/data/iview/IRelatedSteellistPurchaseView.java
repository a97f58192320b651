/*
 * Fills the related-steel popup of a BaseView screen from a RelatedSteellistPurchaseBean on
 * success, or gives it a message string when the request fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.RelatedSteellistPurchaseBean;

public interface IRelatedSteellistPurchaseView extends BaseView{
    /**
     * 关联钢材弹窗数据返回成功
     * @param relatedSteellistPurchaseBean
     */
    void getRelatedSteellistPurchaseSucceed(RelatedSteellistPurchaseBean relatedSteellistPurchaseBean);

    /**
     * 关联钢材弹窗数据返回失败
     * @param message
     */
    void getRelatedSteellistPurchaseError(String message);
}
