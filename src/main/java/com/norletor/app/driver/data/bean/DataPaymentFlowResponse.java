package com.norletor.app.driver.data.bean;

import java.util.List;

/**
 * Rows of one statistics table: {"data":[...]}. name is the company, subName its short name when
 * the row is shown under it; the figures come as text and go into the table as they are.
 */
public class DataPaymentFlowResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String subName;
        private String paidMoney;
        private String paidSupplier;
        private String changeAmount;

        public String getName() {
            return name;
        }

        public String getSubName() {
            return subName;
        }

        public String getPaidMoney() {
            return paidMoney;
        }

        public String getPaidSupplier() {
            return paidSupplier;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

    }
}
