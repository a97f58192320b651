/*
 * Loads the goods-type tree and passes the returned list of GoodsDetailBean.DataBean to
 * IGoodsTypeTreeView. The observer is typed on the list itself, so no unwrapping happens here
 * before the view receives it.
 */
package com.norletor.app.driver.findcar.presenter;

import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.findcar.bean.GoodsDetailBean;
import com.norletor.app.driver.findcar.iview.IGoodsTypeTreeView;
import com.norletor.app.driver.model.req.User;
import com.bribero.networklib.entity.BaseNetObserver;

import java.util.List;

public class GoodsTypeTreePresenter extends BasePresenter<IGoodsTypeTreeView> {

    public GoodsTypeTreePresenter(IGoodsTypeTreeView viewCallback) {
        super(viewCallback);
    }

    public void getGoodsTypeTree() {
        executeRequest(22,
                getHttpApi().goodsTypeTree(new User.GoodsTypeTree("two"))).subscribe(new BaseNetObserver<List<GoodsDetailBean.DataBean>>() {

            @Override
            public void onRequestDataReady(int type, List<GoodsDetailBean.DataBean> goodsDetailBeans) {
                if (viewCallback != null)
                    viewCallback.getGoodsTypeTreeSucceed(goodsDetailBeans);
            }

            @Override
            public void onRequestDataError(int type, int errCode, String errMsg) {
                if (viewCallback != null)
                    viewCallback.getGoodsTypeTreeError(errMsg);
            }
        });

    }

}
