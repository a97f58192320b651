package com.norletor.app.driver.model;

import java.io.Serializable;

/**
 * Serializable record of one bank-card binding or unbinding, with account, bank and date fields
 * all kept as strings.
 */
public class PinganBankCardEntity implements Serializable {
    public String id;
    public String custAcctId;
    public String acctName;
    public String acctFlag;
    public String tranDate;//yyyyMMdd
    public String bankCode;
    public String bankCardId;
    public String bankName;
    public String address;
    /**
     * Expected values are BindBankCard and Unbundling; any other string is stored as given.
     */
    public String tranType;//交易类型 BindBankCard 绑卡 Unbundling 解绑
}
