/*
 * Lets a BaseView screen receive the cooperation-application detail as an
 * ApplyForCooperationDetailBean when it loads, or a string when loading fails.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.ApplyForCooperationDetailBean;

public interface IApplyForCooperationDetailView extends BaseView{
    /**
     * 申请合作详情返回成功
     * @param msg
     */
    void applyForCooperationDetailSucceed(ApplyForCooperationDetailBean msg);

    /**
     * 申请合作详情返回失败
     * @param str
     */
    void applyForCooperationDetailError(String str);
}
