/*
 * View callbacks that report the apply-queue request: the parsed ApplyQueueResponse on success, or
 * an error message.
 */
package com.norletor.app.driver.tradecircle.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.tradecircle.entity.ApplyQueueResponse;

public interface IApplyQueueView extends BaseView {

    void getApplyQueueSucceed(ApplyQueueResponse data);

    void getApplyQueueError(String msg);

}
