package com.norletor.app.driver.pay.response;

/**
 * Answer of the payment password calls: status 200 means done.
 */
public class PayCodeResponse {

    private int status;

    public int getStatus() {
        return status;
    }

}
