/*
 * Extends BaseView with a success callback carrying a StartCaroffVariableResponse and a failure
 * callback carrying a message string, one outcome each.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.StartCaroffVariableResponse;

public interface IStartCaroffVariableView extends BaseView {

    //获取开启卸车入参配置成功
    void getStartCaroffVariableSucceed(StartCaroffVariableResponse response);

    //获取开启卸车入参配置失败
    void getStartCaroffVariableError(String msg);
}
