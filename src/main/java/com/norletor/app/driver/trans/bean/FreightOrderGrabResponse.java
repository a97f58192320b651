/*
 * Holds the result of a grab request: its type, the frozen amount, the freight id, the id of the
 * freeze record, and a message, all as strings. Four of the five fields have setters, but
 * transMessage has only a getter, so it is filled only by code outside these methods.
 */
package com.norletor.app.driver.trans.bean;

public class FreightOrderGrabResponse {

    /**
     * 司机抢单的类型
     * */
    private String type;
    /**
     * 抢单成功 冻结的金额
     * **/
    private String freezeMoney;
    /**
     * 货源id
     * **/
    private String freightId;
    /**
     * 冻结的id
     * **/
    private String freezeInfoId;
    /**
     * 司机抢单的信息
     * **/
    private String transMessage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public String getFreightId() {
        return freightId;
    }

    public void setFreightId(String freightId) {
        this.freightId = freightId;
    }

    public String getFreezeInfoId() {
        return freezeInfoId;
    }

    public void setFreezeInfoId(String freezeInfoId) {
        this.freezeInfoId = freezeInfoId;
    }

    public String getTransMessage() {
        return transMessage;
    }

    /**
     * The label reads FreightOrderGrab rather than the class name, and freezeMoney is printed
     * without the quotes the other strings get.
     */
    @Override
    public String toString() {
        return "FreightOrderGrab{" +
                "type='" + type + '\'' +
                ", freezeMoney=" + freezeMoney +
                ", freightId='" + freightId + '\'' +
                ", freezeInfoId='" + freezeInfoId + '\'' +
                ", transMessage='" + transMessage + '\'' +
                '}';
    }
}
