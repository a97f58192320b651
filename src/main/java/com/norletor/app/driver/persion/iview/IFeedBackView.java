package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 提交反馈意见
 */
public interface IFeedBackView extends BaseView{
    /**
     * 提交反馈意见成功
     */
    void feedBackSucceed();

    /**
     * 提交反馈意见失败
     *
     * @param message 错误信息
     */
    void feedBackError(String message);
}
