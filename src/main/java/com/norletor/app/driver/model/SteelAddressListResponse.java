package com.norletor.app.driver.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unloading addresses of a steel mill: {"data":[...]}.
 */
public class SteelAddressListResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * point is "longitude,latitude"; fenceDistance and departureLimitDistance in km. select marks
     * the pick made on screen.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String location;
        private String point;
        private double fenceDistance;
        private Double departureLimitDistance;
        public boolean select;

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public String getPoint() {
            return point;
        }

        public double getFenceDistance() {
            return fenceDistance;
        }

        public Double getDepartureLimitDistance() {
            return departureLimitDistance;
        }

    }
}
