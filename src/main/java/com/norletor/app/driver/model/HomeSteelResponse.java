/*
 * Read-only list of steel mill entries, with only getters; absent parts stay null.
 */
package com.norletor.app.driver.model;

import java.util.List;

/**
 * Steel mills buying: {"data":[...]}.
 */
public class HomeSteelResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * photo is "id,url".
     */
    public static class DataBean {

        private String subName;
        private String address;
        /**
         * Split at the first comma to get the id and url; a value with no comma has no url part.
         */
        private String photo;

        public String getSubName() {
            return subName;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoto() {
            return photo;
        }

    }
}
