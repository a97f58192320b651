/*
 * Callbacks for deleting a logistics record; success carries a Boolean result, failure an error
 * message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 删除物流
 */
public interface IDeleteLogisticsView extends BaseView {
    void deleteLogisticsSucceed(Boolean data);
    void deleteLogisticsError(String msg);
}
