package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 修改姓名的
 */
public interface IUpdateNamePersionActivityDialogView extends BaseView {

    /**
     * 修改用户名称成功
     */
    void updateNameSucceed();

    /**
     * 修改用户名称失败
     * @param message
     */
    void updateNameError(String message);
}
