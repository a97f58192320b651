package com.norletor.app.driver.pay.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards: {"data":[...]}.
 */
public class LaiyueBankResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One card: bankNo is the bank's code, bankCardNo the card number as shown.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String bankNo;
        private String bankName;
        private String bankCardNo;

        public String getId() {
            return id;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

    }
}
