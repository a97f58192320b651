package com.norletor.app.driver.findcar.bean;

/**
 * Account figures of the cargo owner: {"data":{...}}.
 */
public class CargoOwnerAccountInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Balances are text as the server formats them; laiYueScore and laiYueCurrency are shown as they are.
     */
    public static class DataBean {

        private String laiYueTotalBalance;
        private String bondMoney;
        private String laiYueScore;
        private String laiYueCurrency;

        public String getLaiYueTotalBalance() {
            return laiYueTotalBalance;
        }

        public String getBondMoney() {
            return bondMoney;
        }

        public String getLaiYueScore() {
            return laiYueScore;
        }

        public String getLaiYueCurrency() {
            return laiYueCurrency;
        }

    }
}
