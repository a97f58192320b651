/*
 * Callbacks reporting whether pausing navigation succeeded, or the error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IPauseNavigationView extends BaseView {

    void  pauseNavigationSucceed();
    void  pauseNavigationError(String msg);
}
