/*
 * Holds a person's verified profile as parsed from the server: their identity, contact details and
 * the company they belong to, all as strings with getters only.
 */
package com.norletor.app.driver.model;

/**
 * Verified data of a person.
 */
public class UserInfoAuthResponse {

    /**
     * These fields are filled only by deserialization; nothing in this class writes them.
     */
    private String id;
    private String mobile;
    private String nickName;
    private String realName;
    private String idCard;
    private String email;
    private String companyId;
    private String companyName;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

}
