/*
 * Receives the details of one freight source on success, or the error message on failure.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.FreightInfoBean;

public interface IFreightInfoView extends BaseView {

    void getFreightInfoSucceed(FreightInfoBean freightInfoBean);

    void getFreightInfoError(String errorMessage);

}
