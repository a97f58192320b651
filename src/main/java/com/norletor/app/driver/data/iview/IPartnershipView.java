/*
 * The partnership query answers with a boxed Boolean, which can be null, or with a message string
 * on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;

public interface IPartnershipView extends BaseView{
    /**
     * 查询合作伙伴是否签署下架同意返回成功
     * @param partnershipBean
     */
    void getPartnershipSucceed(Boolean partnershipBean);

    /**
     * 查询合作伙伴是否签署下架同意返回失败
     * @param message
     */
    void getPartnershipError(String message);
}
