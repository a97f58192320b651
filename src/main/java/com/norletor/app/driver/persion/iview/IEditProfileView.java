package com.norletor.app.driver.persion.iview;

import com.norletor.app.driver.base.BaseView;

/**
 * 编辑信息
 */
public interface IEditProfileView extends BaseView {
}
