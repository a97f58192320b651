/*
 * Holds a verification status code and its failure reason, both as strings; the status codes are
 * -1, 0, 1 and 2.
 */
package com.norletor.app.driver.model;

public class VerfiedStatusEntity {

    /**
     * verifystatus : 1
     * reason :
     */

    public String verifystatus;//未填写资料：-1 正审核：0 审核成功：1 审核失败:2',
    public String reason;//审核失败原因',

    /**
     * Plain accessors over the public fields; reading or writing the fields directly has the same
     * effect.
     */
    public String getVerifystatus() {
        return verifystatus;
    }

    public void setVerifystatus(String verifystatus) {
        this.verifystatus = verifystatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
