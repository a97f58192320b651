/*
 * Loads the area list for an IAreaView. getArea sends a request whose body is a new Base object.
 * The subscribed BaseNetObserver then hands the returned List<AreaEntity> or the error message to
 * viewCallback.
 */
package com.norletor.app.driver.persion.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.persion.iview.IAreaView;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

/**
 * 获取地区信息
 */
public class AreaPresenter extends BasePresenter<IAreaView> {

    public AreaPresenter(IAreaView viewCallback) {
        super(viewCallback);
    }

    /**
     * 获取地区信息
     */
    public void getArea() {

        // Passes 19 as the first executeRequest argument, where the bank-card and auth presenters
        // pass 22; the list is forwarded exactly as received, with no filtering.
        executeRequest(19, getHttpApi().getArea(new Base()))
                .subscribe(new BaseNetObserver<List<AreaEntity>>() {
                    @Override
                    public void onRequestDataReady(int reCode, List<AreaEntity> entity) {
                        if (viewCallback != null) {
                            viewCallback.getAreaSucceed(entity);
                        }
                    }

                    @Override
                    public void onRequestDataError(int errorCode, int status, String msg) {
                        if (viewCallback != null) {
                            viewCallback.getAreaError(msg);
                        }
                    }
                });

    }
}
