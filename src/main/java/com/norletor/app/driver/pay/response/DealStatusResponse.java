/*
 * Parses the state of a payment. There are two message fields, the top-level one and the one
 * inside data.
 */
package com.norletor.app.driver.pay.response;

/**
 * State of a payment: {"message","data":{"transCode","message"}}; transCode "000" means paid.
 */
public class DealStatusResponse {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * transCode is a string, so test for paid with "000".equals(...), not numerically.
         */
        private String transCode;
        private String message;

        public String getTransCode() {
            return transCode;
        }

        public String getMessage() {
            return message;
        }

    }
}
