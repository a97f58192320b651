package com.norletor.app.driver.model;

import java.util.List;

/**
 * Search form the user set up for an ERP table: {"data":{"queryData":[...]}}.
 */
public class SearchFormMutiEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ErpFormViewBean> queryData;

        public List<ErpFormViewBean> getQueryData() {
            return queryData;
        }

    }
}
