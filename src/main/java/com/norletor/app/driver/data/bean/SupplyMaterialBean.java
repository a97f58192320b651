/*
 * Pairs a logistics id string with an int order value behind plain accessors; neither setter
 * validates input.
 */
package com.norletor.app.driver.data.bean;

public class SupplyMaterialBean {

    private String logisticsId;
    /**
     * Defaults to zero until set.
     */
    private int operationalOrder;

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public int getOperationalOrder() {
        return operationalOrder;
    }

    public void setOperationalOrder(int operationalOrder) {
        this.operationalOrder = operationalOrder;
    }
}
