/*
 * Purchase information arrives as a HomeMyPurchaseListBean with an isPull flag on success, or as a
 * string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;

public interface IMyPurchaseInfoView extends BaseView{
    /**
     * 采购信息数据返回成功
     * @param bean
     */
    void getMyPurchaseInfoSucceed(boolean isPull,HomeMyPurchaseListBean bean);

    void getMyPurchaseInfoError(String str);
}
