package com.norletor.app.driver.model;

/**
 * Answer of an ERP table change: status 200 means done.
 */
public class BaseResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
