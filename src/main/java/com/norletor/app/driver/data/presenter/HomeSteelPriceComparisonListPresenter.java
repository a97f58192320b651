/*
 * Loads one page of steel price comparisons for an IHomeSteelPriceComparisonListView, filtered by
 * area, factory, material codes, keyword and warehouse and optionally ordered by price. The method
 * picks one of two User.SteelPriceComparison constructors depending on whether a sort direction
 * was given. It logs the body, sends it under request code 111, and returns the bean to the view
 * together with the caller's isRefresh flag.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;
import com.norletor.app.driver.data.iview.IHomeSteelPriceComparisonListView;
import com.norletor.app.driver.model.req.Page;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeSteelPriceComparisonListPresenter extends BasePresenter<IHomeSteelPriceComparisonListView>{

    public HomeSteelPriceComparisonListPresenter(IHomeSteelPriceComparisonListView mIView) {
        super(mIView);
    }

    /**
     * asc has three states: null sends no ordering, while true or false is copied into a single
     * Orders entry on the price column.
     */
    public void getHomeSteelPriceComparisonList(boolean isRefresh, int pageNum, int pageSize, String areaCode, String factoryCode, List<String> hardwareMaterialCodes, String keyword, String warehouseCode, Boolean asc){
        int REQUEST_CODE = 111;
        User.SteelPriceComparison steelPriceComparison ;
        // For example, asc = false builds orders = [{column "price", asc false}] and uses the
        // constructor that takes the orders list, while asc = null takes the else branch, whose
        // constructor has no orders argument.
        if (asc != null){
            List<Page.Pager.Orders> orders = new ArrayList<>();
            Page.Pager.Orders order = new Page.Pager.Orders();
            // The column is fixed to "price", so this method cannot order by any other column.
            order.column = "price";
            order.asc = asc;
            orders.add(order);
            steelPriceComparison  = new User.SteelPriceComparison(pageNum,pageSize,orders,areaCode,factoryCode,hardwareMaterialCodes,keyword,warehouseCode);
        }else {
            // No orders list is built on this branch, so the request carries no ordering from this
            // method.
            steelPriceComparison = new User.SteelPriceComparison(pageNum,pageSize,areaCode,factoryCode,hardwareMaterialCodes,keyword,warehouseCode);
        }
        // The log shows whichever of the two body shapes was built.
        LogUtils.e("steelPriceComparison="+steelPriceComparison.toString());
        executeRequest(REQUEST_CODE,getHttpApi().steelPriceComparisonList(steelPriceComparison))
                .subscribe(new BaseNetObserver<HomeSteelPriceComparisonBean>() {
                    @Override
                    public void onRequestDataReady(int requestCode, HomeSteelPriceComparisonBean homeSteelPriceComparisonBean) {
                        if (viewCallback != null){
                            // isRefresh is never sent; it is captured here and returned with the
                            // page so the view receives it beside the data.
                            viewCallback.getHomeSteelPriceComparisonListSucceed(isRefresh,homeSteelPriceComparisonBean);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // The error path carries no isRefresh or page number.
                            viewCallback.getHomeSteelPriceComparisonListError(errorMsg);
                        }
                    }
                });
    }
}
