/*
 * Searches the paged steel price comparison list and feeds each page to the search view. Two
 * overloads build a User.SearchSteelPriceComparison, one with an area and one without. Both send
 * it through searchSteelPriceComparisonList under the same task code 333 and handle the reply
 * identically: success returns the bean with the refresh flag, and failure returns the error text.
 * Because both overloads call the same view methods, the view cannot tell from the callback which
 * overload produced a result.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;
import com.norletor.app.driver.home.iview.ISearchSteelPriceComparisionView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

public class SearchSteelPriceComparisionListPresenter extends BasePresenter<ISearchSteelPriceComparisionView> {

    public SearchSteelPriceComparisionListPresenter(ISearchSteelPriceComparisionView viewCallback) {
        super(viewCallback);
    }

    /**
     * isPullToRefresh is final so the anonymous observer can capture it and return it unchanged
     * with the page; pageNum and pageSize go straight into the request with no range check here.
     */
    public void searchSteelPriceComparisionList(final boolean isPullToRefresh, int pageNum, int pageSize, String searchValue, String category) {
        User.SearchSteelPriceComparison searchSteelPriceComparison = new User.SearchSteelPriceComparison(pageNum, pageSize, searchValue, category);
        executeRequest(333, getHttpApi().searchSteelPriceComparisonList(searchSteelPriceComparison))
                .subscribe(new BaseNetObserver<HomeSteelPriceComparisonBean>() {
                    @Override
                    public void onRequestDataReady(int taskCode, HomeSteelPriceComparisonBean bean) {
                        if (viewCallback != null) {
                            viewCallback.searchSteelPriceComparisionSucceed(isPullToRefresh, bean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.searchSteelPriceComparisionError(error);
                        }
                    }
                });
    }

    /**
     * This overload differs only in forwarding area to the six-argument request constructor; its
     * response handling copies the one above, so a change to either must be made in both.
     */
    public void searchSteelPriceComparisionList(final boolean isPullToRefresh, int pageNum, int pageSize, String searchValue, String category,String area) {
        User.SearchSteelPriceComparison searchSteelPriceComparison = new User.SearchSteelPriceComparison(pageNum, pageSize, searchValue, category,area);
        executeRequest(333, getHttpApi().searchSteelPriceComparisonList(searchSteelPriceComparison))
                .subscribe(new BaseNetObserver<HomeSteelPriceComparisonBean>() {
                    @Override
                    public void onRequestDataReady(int taskCode, HomeSteelPriceComparisonBean bean) {
                        if (viewCallback != null) {
                            viewCallback.searchSteelPriceComparisionSucceed(isPullToRefresh, bean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int taskCode, int errorCode, String error) {
                        if (viewCallback != null) {
                            viewCallback.searchSteelPriceComparisionError(error);
                        }
                    }
                });
    }
}
