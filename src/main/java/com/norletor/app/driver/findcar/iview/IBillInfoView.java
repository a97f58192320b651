/*
 * Callback pair through which a presenter hands the view either the loaded bill info or a failure
 * message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.BillInfoBean;

public interface IBillInfoView extends BaseView {

    void getBillInfoSucceed(BillInfoBean billInfoBean);

    void getBillInfoError(String errorMessage);

}
