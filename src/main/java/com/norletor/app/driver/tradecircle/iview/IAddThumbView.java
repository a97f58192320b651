/*
 * View callbacks for the outcome of a thumb-add request.
 */
package com.norletor.app.driver.tradecircle.iview;

import com.norletor.app.driver.base.BaseView;

public interface IAddThumbView extends BaseView {

    void addThumbSucceed(int position, String response);

    void addThumbError(String msg);

}
