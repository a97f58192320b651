/*
 * Loads a resource list and reports the result to an IResourceListView. getResourceList sends one
 * parameterless request and routes success or failure to the matching view callback.
 */
package com.norletor.app.driver.data.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.data.bean.ResourceListBean;
import com.norletor.app.driver.data.iview.IResourceListView;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

public class ResourceListPresenter extends BasePresenter<IResourceListView> {
    public ResourceListPresenter(IResourceListView viewCallback) {
        super(viewCallback);
    }

    public void getResourceList() {
        // The body is a fresh Base, so every call sends the same request.
        executeRequest(18, getHttpApi().resourceList(new Base()))
                .subscribe(new BaseNetObserver<ResourceListBean>() {
                    @Override
                    public void onRequestDataReady(final int reqCode, ResourceListBean responseObj) {
                        if (viewCallback != null) {
                            // The parsed ResourceListBean goes to the view unchanged, and only
                            // when a view is present.
                            viewCallback.getResourceLisSucceed(responseObj);
                        }
                    }

                    @Override
                    public void onRequestDataError(final int reqCode, final int code, String error_msg) {
                        if (viewCallback != null) {
                            // The error path passes the message string alone, dropping the numeric
                            // code.
                            viewCallback.getResourceLisError(error_msg);
                        }
                    }
                });
    }
}
