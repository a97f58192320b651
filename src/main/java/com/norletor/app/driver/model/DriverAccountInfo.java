/*
 * Holds three account amounts as strings such as 0.00, which keeps their text exact but means
 * callers must parse them before doing arithmetic. The class declares no setter or constructor, so
 * nothing in it writes the fields.
 */
package com.norletor.app.driver.model;

/**
 * Description: 此类描述的是 账户信息
 */
public class DriverAccountInfo {


    /**
     * recentIncomeMoney : 0.00
     * laiYueCurrency : 0.00
     * bondMoney : 0.00
     */

    private String recentIncomeMoney;
    private String laiYueCurrency;
    private String bondMoney;

    public String getRecentIncomeMoney() {
        return recentIncomeMoney;
    }

    public String getLaiYueCurrency() {
        return laiYueCurrency;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    @Override
    public String toString() {
        return "DriverAccountInfo{" +
                "recentIncomeMoney='" + recentIncomeMoney + '\'' +
                ", laiYueCurrency='" + laiYueCurrency + '\'' +
                ", bondMoney='" + bondMoney + '\'' +
                '}';
    }
}
