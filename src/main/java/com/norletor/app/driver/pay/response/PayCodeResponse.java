package com.norletor.app.driver.pay.response;

/**
 * Answer of the payment password calls: status 200 means done.
 */
public class PayCodeResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
