/*
 * The resource list arrives as a ResourceListBean, or as a string on failure.
 */
package com.norletor.app.driver.data.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.data.bean.ResourceListBean;

public interface IResourceListView extends BaseView {

    void getResourceLisSucceed(ResourceListBean bean);

    void getResourceLisError(String str);
}
