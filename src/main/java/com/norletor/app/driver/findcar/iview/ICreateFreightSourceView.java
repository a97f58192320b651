/*
 * Receives the server response after a freight source is created, or the message saying why
 * creation failed.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.CreateFreightSourceResponse;

public interface ICreateFreightSourceView extends BaseView {

    void createFreightSourceSucceed(CreateFreightSourceResponse response);

    void createFreightSourceError(String errorMessage);

}
