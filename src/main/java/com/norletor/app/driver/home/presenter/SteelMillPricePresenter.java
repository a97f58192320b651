/*
 * Binds the steel mill price view to the base presenter. Its single method, getSteelMillPrice, has
 * an empty body, so calling it sends no request and triggers no view callback.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.ISteelMillPriceView;

public class SteelMillPricePresenter extends BasePresenter<ISteelMillPriceView> {

    public SteelMillPricePresenter(ISteelMillPriceView viewCallback) {
        super(viewCallback);
    }

    public void getSteelMillPrice(final boolean isPullToRefresh, int pageNum, int pageSize){

    }

}
