/*
 * Data holder for the list of track ids, read through getData and then each entry's getId.
 */
package com.norletor.app.driver.findcar.bean;

import java.util.List;

/**
 * Track ids of one freight order: {"data":[{"id"}]}.
 */
public class TrackIdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

    }
}
