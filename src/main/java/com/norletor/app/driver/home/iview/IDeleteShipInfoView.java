/*
 * Callbacks for deleting ship information; success carries a string result, failure an error
 * message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IDeleteShipInfoView extends BaseView {
    void deleteShipInfoSucceed(String data);
    void deleteShipInfoError(String msg);
}
