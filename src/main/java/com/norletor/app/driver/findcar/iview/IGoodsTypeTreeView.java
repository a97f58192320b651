/*
 * Receives the goods-type tree as a list of GoodsDetailBean.DataBean entries, rather than the
 * whole bean, or the error message.
 */
package com.norletor.app.driver.findcar.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.findcar.bean.GoodsDetailBean;

import java.util.List;

public interface IGoodsTypeTreeView extends BaseView {

    void getGoodsTypeTreeSucceed(List<GoodsDetailBean.DataBean> goodsDetailBeans);

    void getGoodsTypeTreeError(String errorMessage);

}
