/*
 * Gets the total balance out of a nested answer: data, then laiYueAccount, then totalBalance. A
 * missing level is null, so readers check each one.
 */
package com.norletor.app.driver.pay.response;

/**
 * The user's accounts: {"data":{"laiYueAccount":{...}}}.
 */
public class UserAccountResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private LaiYueAccountBean laiYueAccount;

        public LaiYueAccountBean getLaiYueAccount() {
            return laiYueAccount;
        }

        public static class LaiYueAccountBean {

            /**
             * A double that stays 0 when the field is absent, so a missing balance reads as 0.
             */
            private double totalBalance;

            public double getTotalBalance() {
                return totalBalance;
            }

        }
    }
}
