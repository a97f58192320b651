/*
 * Declares no methods of its own, so implementers need only the members inherited from BaseView.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;

public interface IRecommendFriendView extends BaseView {//接口
}
