package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 关于我们
 */
public interface IAboutUsView extends BaseView{
    /**
     * 获取信息成功
     */
    void aboutgetSucceed();

    /**
     * 关于我们获取信息失败
     *
     * @param message 错误信息
     */
    void aboutUsError(String message);
}
