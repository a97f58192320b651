/*
 * Fetches the headline article list for an IHeadlineView. getHeadlineList sends a new Base through
 * headlineList and forwards the List of ArticleBean or the error message to the view.
 */
package com.norletor.app.driver.home.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.home.iview.IHeadlineView;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.tradecircle.entity.ArticleBean;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;
import java.util.Random;

public class HeadLineListPresenter extends BasePresenter<IHeadlineView> {
    public HeadLineListPresenter(IHeadlineView viewCallback) {
        super(viewCallback);
    }

    public void getHeadlineList(){
        // Unlike the other presenters here, the request code is drawn fresh on each call from a
        // new Random, from 0 to 9999 inclusive. Two calls can draw the same code, and the
        // callbacks ignore it either way.
        executeRequest(new Random().nextInt(10000), getHttpApi().headlineList(new Base()))
                .subscribe(new BaseNetObserver<List<ArticleBean>>() {
            @Override
            public void onRequestDataReady(int requestCode, List<ArticleBean> data) {
                if(viewCallback!=null){
                    viewCallback.getHeadlineListSucceed(data);
                }
            }

            @Override
            public void onRequestDataError(int requestCode, int code, String msg) {
                if(viewCallback!=null){
                    viewCallback.getHeadlineListError(msg);
                }
            }
        });
    }
}
