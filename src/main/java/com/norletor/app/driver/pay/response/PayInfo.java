/*
 * Serializable holder for one payment: a business id, a transaction flag code, an amount, an
 * optional message and an optional payee id. Each constructor fills a different subset of fields.
 * Anything a constructor leaves out stays null for strings and 0 for the flag code, and the
 * setters can fill it in later.
 */
package com.norletor.app.driver.pay.response;

import java.io.Serializable;

public class PayInfo implements Serializable{
    /**
     * These are named transFlagCode values a caller can pass to the constructors or to
     * setTransFlagCode. This class never checks that a code is one of them.
     */
    public static final int FLAG_CODE_PAY_FEE = 1010;
    public static final int FLAG_CODE_REWARD = 1410;
    public static final int FLAG_CODE_PAY_WATCH = 1188;
    public static final int FLAG_CODE_PAY_PURCHASE = 1180;
    public static final int FLAG_CODE_PAY_PURCHASE_BUSINESS = 1190;
    public static final int FLAG_CODE_SUPPLY_PAYMENT = 1182;
    public static final int FLAG_CODE_SAFE = 1301;
    public static final int FLAG_CODE_RED_PACK = 1420;

    private int transFlagCode;
    private String businessId;
    private String transMessage;
    /**
     * Because money is a double, amounts such as 0.1 are held in binary floating point.
     */
    private double money;
    private String toUserId;


    /**
     * Use this when a message is needed but there is no payee; toUserId stays null.
     */
    public PayInfo(String businessId, int transFlagCode, double money, String transMessage){
        this.businessId = businessId;
        this.transFlagCode = transFlagCode;
        this.money = money;
        this.transMessage = transMessage;
    }

    /**
     * Payee variant; transMessage stays null here.
     */
    public PayInfo(String businessId, String toUserId, int transFlagCode, double money){
        this.businessId = businessId;
        this.toUserId = toUserId;
        this.transFlagCode = transFlagCode;
        this.money = money;
    }

    /**
     * Leaves both toUserId and transMessage null.
     */
    public PayInfo(String businessId, int transFlagCode, double money){
        this.businessId = businessId;
        this.transFlagCode = transFlagCode;
        this.money = money;
    }

    /**
     * Amount only: businessId stays null and transFlagCode stays 0, which matches none of the
     * FLAG_CODE constants.
     */
    public PayInfo(double money){
        this.money = money;
    }

    public String getTransMessage() {
        return transMessage;
    }

    public void setTransMessage(String transMessage) {
        this.transMessage = transMessage;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getTransFlagCode() {
        return transFlagCode;
    }

    public void setTransFlagCode(int transFlagCode) {
        this.transFlagCode = transFlagCode;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
