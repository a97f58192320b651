/*
 * Callbacks reporting whether confirming arrival succeeded, or the error text if it failed.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 确认到达
 */
public interface IConfirmArrivalView extends BaseView {

    void confirmArrivalSucceed();
    void confirmArrivalError(String error);
}
