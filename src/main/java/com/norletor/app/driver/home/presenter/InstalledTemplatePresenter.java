/*
 * Fetches the installed-template list for an IInstalledTemplateListView. getInstalledTemplateList
 * sends a new Base through getInstalledTemplateList with request code 15. The observer forwards
 * the List of InstalledTemplateListResponse to getInstalledTemplateListSucceed, or the message to
 * getInstalledTemplateListError.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IInstalledTemplateListView;
import com.norletor.app.driver.model.InstalledTemplateListResponse;
import com.norletor.app.driver.model.req.Base;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class InstalledTemplatePresenter extends BasePresenter<IInstalledTemplateListView> {
    public InstalledTemplatePresenter(IInstalledTemplateListView viewCallback) {
        super(viewCallback);
    }

    public void getInstalledTemplateList(){
        // The method takes no arguments, so there is no paging or filter parameter on this call.
        executeRequest(15,getHttpApi().getInstalledTemplateList(new Base()))
                .subscribe(new BaseNetObserver<List<InstalledTemplateListResponse>>() {
                    @Override
                    public void onRequestDataReady(int requestCode, List<InstalledTemplateListResponse> data) {
                        if(viewCallback!=null){
                            viewCallback.getInstalledTemplateListSucceed(data);
                        }
                    }

                    @Override
                    public void onRequestDataError(int requestCode, int code, String msg) {
                        // If viewCallback is null when the reply comes, both the list and any
                        // error are dropped without a trace.
                        if(viewCallback!=null){
                            viewCallback.getInstalledTemplateListError(msg);
                        }
                    }
                });
    }
}
