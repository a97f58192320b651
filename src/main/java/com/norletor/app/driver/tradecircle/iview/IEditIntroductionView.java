/*
 * View callbacks for the introduction edit: the server text, or an error.
 */
package com.norletor.app.driver.tradecircle.iview;

import com.norletor.app.driver.base.BaseView;

public interface IEditIntroductionView extends BaseView {

    void editIntroductionSucceed(String massage);

    void editIntroductionError(String msg);

}
