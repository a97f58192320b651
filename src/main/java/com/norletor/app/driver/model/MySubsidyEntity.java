/*
 * Holds subsidy amount totals as strings, which keeps the decimal formatting exactly as supplied,
 * for example 50536.29.
 */
package com.norletor.app.driver.model;

public class MySubsidyEntity {
    /**
     * canapplymoney : 50536.29
     * nowsubsidy : 1043097.00
     * freezesubsidy : 1170375.19
     * totalapplymoney : 50536.29
     */

    public String canapplymoney;
    public String nowsubsidy;
    public String freezesubsidy;
    public String totalapplymoney;
    public String totalsubsidy;
}
