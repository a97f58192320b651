/*
 * Wraps one page of enterprises from the paged response base. ChooseSupplyCompanyAdapter displays
 * each DataBean's name.
 */
package com.norletor.app.driver.data.bean;

import com.norletor.app.driver.model.BasePageResponse;

import java.util.List;

/**
 * One page of enterprises to choose from.
 */
public class EnterpriseInfoResponse extends BasePageResponse<EnterpriseInfoResponse.DataBean> {

    /**
     * Returns the inherited data field, which holds this page's rows.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns the inherited maxPage, which the caller can compare with its page counter to stop
     * paging.
     */
    public int getMaxPage() {
        return maxPage;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
