/*
 * View callbacks for the outcome of a thumb-clean request.
 */
package com.norletor.app.driver.tradecircle.iview;

import com.norletor.app.driver.base.BaseView;

public interface ICleanThumbView extends BaseView {

    void cleanThumbSucceed(int position, String response);

    void cleanThumbError(String msg);

}
