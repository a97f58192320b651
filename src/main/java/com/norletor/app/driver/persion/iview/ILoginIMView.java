package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * IM 登陆
 */
public interface ILoginIMView extends BaseView {

    /**
     * IM 登陆成功
     * @param message
     */
    void onLoginIMSuccess(String message);

    /**
     * IM 登陆失败
     * @param message
     */
    void onLoginIMError(String message);
}
