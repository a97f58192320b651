package com.norletor.app.driver.model;

/**
 * Answer of an ERP table change: status 200 means done.
 */
public class BaseResponse {

    private int status;

    public int getStatus() {
        return status;
    }

}
