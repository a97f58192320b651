/*
 * Callbacks for loading installed templates, delivering a list of InstalledTemplateListResponse
 * items on success or an error message on failure.
 */
package com.norletor.app.driver.home.iview;

import com.norletor.app.driver.base.BaseView;
import com.norletor.app.driver.model.InstalledTemplateListResponse;

import java.util.List;

public interface IInstalledTemplateListView extends BaseView {

    void getInstalledTemplateListSucceed(List<InstalledTemplateListResponse> data);
    void getInstalledTemplateListError(String msg);

}
