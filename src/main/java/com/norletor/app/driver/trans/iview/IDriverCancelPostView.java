/*
 * Callbacks a view implements to learn whether cancelling a posted order worked.
 */
package com.norletor.app.driver.trans.iview;

import com.norletor.app.driver.base.BaseView;

public interface IDriverCancelPostView extends BaseView {
    void onCancelPostSuccess(String id);

    void onCancelPostFailed();
}
