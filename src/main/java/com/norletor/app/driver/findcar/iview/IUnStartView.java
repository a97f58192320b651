/*
 * Receives a page of not-yet-started orders with the echoed refresh flag, or an error message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.UnStartOderBean;

public interface IUnStartView extends BaseView {

    void getUnStartListSucceed(boolean refresh, UnStartOderBean unStartOderBean);

    void getUnStartListError(String errorMessage);

}
