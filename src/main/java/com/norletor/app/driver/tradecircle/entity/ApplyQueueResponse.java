package com.norletor.app.driver.tradecircle.entity;

/**
 * Pending friend requests: status is true when there are any, number how many.
 */
public class ApplyQueueResponse {

    private boolean status;
    private int number;

    public boolean isStatus() {
        return status;
    }

    public int getNumber() {
        return number;
    }

}
