/*
 * The home-page steel price success callback passes an int total separately from the List of
 * HomeMaterialListBean entries, and nothing in the signature ties that total to the list's size.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.HomeMaterialListBean;

import java.util.List;

public interface IHomeMaterialListView extends BaseView{
    /**
     * 首页钢材价格数据返回成功
     * @param total
     * @param homeMaterialListBean
     */
    void getHomeMaterialListSucceed(int total, List<HomeMaterialListBean> homeMaterialListBean);

    /**
     * 首页钢材价格数据返回失败
     * @param message
     */
    void getHomeMaterialListError(String message);
}
