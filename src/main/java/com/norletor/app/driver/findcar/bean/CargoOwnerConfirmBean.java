package com.norletor.app.driver.findcar.bean;

/**
 * Answer of confirming a driver or updating a freight source: {"data":{"type",...}}.
 */
public class CargoOwnerConfirmBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * type is "success" when the call went through, "unpay" when a deposit (freezeMoney, as text)
     * must be paid first for the payment freezeInfoId.
     */
    public static class DataBean {

        private String type;
        private String freezeInfoId;
        private String freezeMoney;

        public String getType() {
            return type;
        }

        public String getFreezeInfoId() {
            return freezeInfoId;
        }

        public String getFreezeMoney() {
            return freezeMoney;
        }

    }
}
