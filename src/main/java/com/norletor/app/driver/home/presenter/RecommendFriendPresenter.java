/*
 * Binds the recommend-friend view to the base presenter; the class adds only its constructor and
 * no requests of its own.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IRecommendFriendView;

public class RecommendFriendPresenter extends BasePresenter<IRecommendFriendView> {

    public RecommendFriendPresenter(IRecommendFriendView viewCallback) {
        super(viewCallback);
    }

}
