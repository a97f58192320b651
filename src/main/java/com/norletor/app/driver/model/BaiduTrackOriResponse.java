package com.norletor.app.driver.model;

/**
 * Answer of the raw track query of the map service: its status and message. The points are not read.
 */
public class BaiduTrackOriResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
