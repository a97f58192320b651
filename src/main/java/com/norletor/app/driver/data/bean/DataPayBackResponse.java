package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Rows of one statistics table: {"data":[...]}. name is the company, subName its short name when
 * the row is shown under it; the figures come as text and go into the table as they are.
 */
public class DataPayBackResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String subName;
        private String settlementAmount;
        private String paidMoney;
        private String changeAmount;
        private String allUnPaid;

        public String getName() {
            return name;
        }

        public String getSubName() {
            return subName;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public String getPaidMoney() {
            return paidMoney;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public String getAllUnPaid() {
            return allUnPaid;
        }

    }
}
