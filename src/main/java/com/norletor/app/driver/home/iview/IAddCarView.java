/*
 * Callbacks telling a screen whether adding a vehicle succeeded, or the error message.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 车辆信息添加
 */
public interface IAddCarView extends BaseView {

    void addCarSucceed();

    void addCarError(String msg);
}
