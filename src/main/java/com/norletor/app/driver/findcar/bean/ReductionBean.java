/*
 * Serializable holder pairing an amount string with its reason string.
 */
package com.norletor.app.driver.findcar.bean;

import java.io.Serializable;

public class ReductionBean implements Serializable {
    /**
     * 金额
     */
    public String amount;
    /**
     * 原因
     */
    public String reason;
}
