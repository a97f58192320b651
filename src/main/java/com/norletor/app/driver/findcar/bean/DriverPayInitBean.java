/*
 * Wraps the businessId returned when a freight payment starts, read through
 * getData().getBusinessId(); data is null until filled.
 */
package com.norletor.app.driver.findcar.bean;

/**
 * Answer of starting a freight payment: {"data":{"businessId"}}.
 */
public class DriverPayInitBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String businessId;

        public String getBusinessId() {
            return businessId;
        }

    }
}
