/*
 * A view interface that adds no methods of its own to BaseView.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IComplementInfoView extends BaseView {
}
