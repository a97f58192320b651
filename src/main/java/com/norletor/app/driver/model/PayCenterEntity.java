package com.norletor.app.driver.model;

/**
 * Pay center account summary. Balances and amounts are decimal strings, so parse them before doing
 * arithmetic.
 */
public class PayCenterEntity {

    /**
     * id : 64230f7bf8bf4317bc70323dca6c66db
     * userId : edfa7215645c486f9a39ef2a7a6bfe17
     * custType : N
     * custName : 默认替换的
     * thirdId : 0542026778
     * thirdType : MALLCUST
     * totalAmount : 0.00
     * totalFreezeAmount : 0.00
     */


    public String id;
    public String userId;
    public String custType;
    public String custName;
    public String thirdId;
    public String thirdType;
    public String totalAmount;
    public String totalFreezeAmount;
    public String totalBalance;
}
