package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 退出登录
 */
public interface ILoginOutView extends BaseView{
    /**
     * 退出登录成功
     */
    void loginOutSucceed();

    /**
     * 退出登录
     *
     * @param message 错误信息
     */
    void loginOutError(String message);

}
