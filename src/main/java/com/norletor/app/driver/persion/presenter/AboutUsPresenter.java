/*
 * Presenter bound to an IAboutUsView; it only passes the view to BasePresenter and issues no
 * requests of its own.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.persion.iview.IAboutUsView;

/**
 * 关于我们
 */
public class AboutUsPresenter extends BasePresenter<IAboutUsView> {

    public AboutUsPresenter(IAboutUsView viewCallback) {
        super(viewCallback);
    }


}
