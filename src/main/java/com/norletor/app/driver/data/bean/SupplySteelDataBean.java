/*
 * Carries supply figures by steel mill as two separate lists. PieListBean slices each have a mill
 * name and a double percentage. DataListBean table rows keep every value as text, including amount
 * and percentage. Only the steel name links a slice to a row, and this class does not keep the two
 * lists in step.
 */
package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Supply by steel mill: pieList for the chart, dataList for the table.
 */
public class SupplySteelDataBean {

    private List<PieListBean> pieList;
    private List<DataListBean> dataList;

    public List<PieListBean> getPieList() {
        return pieList;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One chart slice. Sorting puts the largest percentage first.
     */
    public static class PieListBean implements Comparable<PieListBean> {

        private String steelName;
        private double percentage;

        public String getSteelName() {
            return steelName;
        }

        public double getPercentage() {
            return percentage;
        }

        @Override
        public int compareTo(PieListBean o) {
            // Swapped arguments give descending order. For 0.2 and 0.5, Double.compare(0.5, 0.2)
            // is 1, so 0.2 sorts after 0.5; equal percentages compare as 0.
            return Double.compare(o.percentage, percentage);
        }
    }

    /**
     * percentage is a fraction as text, e.g. "0.125".
     */
    public static class DataListBean {

        private String goodsTypeName;
        private String steelName;
        /**
         * The sub names sit beside the main mill and supplier names, and nothing here sets them,
         * so either may be null.
         */
        private String subSteelName;
        private String supplyCompanyName;
        private String subSupplyCompanyName;
        private String amount;
        private String percentage;

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getSteelName() {
            return steelName;
        }

        public String getSubSteelName() {
            return subSteelName;
        }

        public String getSupplyCompanyName() {
            return supplyCompanyName;
        }

        public String getSubSupplyCompanyName() {
            return subSupplyCompanyName;
        }

        public String getAmount() {
            return amount;
        }

        public String getPercentage() {
            return percentage;
        }

    }
}
