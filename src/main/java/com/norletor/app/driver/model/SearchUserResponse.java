package com.norletor.app.driver.model;

import java.util.List;

/**
 * One page of users found for a form field.
 */
public class SearchUserResponse extends BasePageResponse<SearchUserResponse.DataBean> {

    public List<DataBean> getData() {
        return data;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * viewName is the text to show, e.g. name with mobile.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String mobile;
        private String viewName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getViewName() {
            return viewName;
        }

    }
}
