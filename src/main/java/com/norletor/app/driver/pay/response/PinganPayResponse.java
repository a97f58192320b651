/*
 * Plain data holder with an id, a nextVerify value and a description, filled through setters and
 * read through getters. It holds no logic and validates nothing.
 */
package com.norletor.app.driver.pay.response;

/**
 * 获取短信验证码返回参数
 */
public class PinganPayResponse {

    private String id;
    private String nextVerify;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNextVerify() {
        return nextVerify;
    }

    public void setNextVerify(String nextVerify) {
        this.nextVerify = nextVerify;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
