/*
 * Callbacks reporting whether adding a stop point succeeded, or the error message if not.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 添加停靠点
 */
public interface IAddPointView extends BaseView {

    void addPointSucceed();

    void addPointError(String msg);
}
