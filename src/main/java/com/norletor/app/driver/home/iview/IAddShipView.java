/*
 * Callbacks for adding ship information; success carries a string result, failure an error
 * message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 新增船信息
 */
public interface IAddShipView extends BaseView {

    void addShipSucceed(String data);

    void addShipError(String msg);
}
