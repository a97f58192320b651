/*
 * Loads the material list filtered by name and grade for an IHomeMaterialListView. materialName
 * and grade are wrapped in a User.MaterialList body and sent under request code 1. grade is sent
 * in the request and also returned to the view along with the list on success.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.HomeMaterialListBean;
import com.norletor.app.driver.data.iview.IHomeMaterialListView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class HomeMaterialListPresenter extends BasePresenter<IHomeMaterialListView> {

    public HomeMaterialListPresenter(IHomeMaterialListView mIView) {
        super(mIView);
    }

    /**
     * grade is captured by the observer and handed back on success, which lets the view match each
     * list to the grade it asked for.
     */
    public void getHomeMaterialList(String materialName,Integer grade){
        int REQUEST_CODE = 1;
        User.MaterialList materialList = new User.MaterialList(materialName,grade);
        executeRequest(REQUEST_CODE,getHttpApi().materialList(materialList))
                .subscribe(new BaseNetObserver<List<HomeMaterialListBean>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<HomeMaterialListBean> homeMaterialListBeanList) {
                        if (viewCallback != null){
                            // The list is passed on as received, with no null or empty check here.
                            viewCallback.getHomeMaterialListSucceed(grade,homeMaterialListBeanList);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int errorCode, String errorMsg) {
                        if (viewCallback != null){
                            // The error path does not pass grade back, so the message alone does
                            // not say which grade's request failed.
                            viewCallback.getHomeMaterialListError(errorMsg);
                        }
                    }
                });
    }
}
