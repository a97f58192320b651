/*
 * Holds one supply statistics table: each row names a company and a steel mill, each with a short
 * form. The row also carries a departure count and a weight.
 */
package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Rows of the supply statistics table: {"data":[...]}.
 */
public class DataSupplyGoodsResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String subName;
        private String steelName;
        private String subSteelName;
        /**
         * Unlike the text figures, this is an int, so a row without it reads as 0.
         */
        private int logisticsNum; // number of departures
        private String weight;

        public String getName() {
            return name;
        }

        public String getSubName() {
            return subName;
        }

        public String getSteelName() {
            return steelName;
        }

        public String getSubSteelName() {
            return subSteelName;
        }

        public int getLogisticsNum() {
            return logisticsNum;
        }

        public String getWeight() {
            return weight;
        }

    }
}
