package com.norletor.app.driver.pay.response;

/**
 * A recharge or outside payment, waiting for confirmation: {"data":{...}}.
 */
public class RechargeResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The payment to confirm: its id and the code to send with the confirmation.
     */
    public static class DataBean {

        private String transInfoId;
        private String transCode;

        public String getTransInfoId() {
            return transInfoId;
        }

        public String getTransCode() {
            return transCode;
        }

    }
}
