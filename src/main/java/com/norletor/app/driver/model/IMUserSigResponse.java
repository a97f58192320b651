package com.norletor.app.driver.model;

/**
 * The chat login signature: {"data":"..."}.
 */
public class IMUserSigResponse {

    private String data;

    public String getData() {
        return data;
    }

}
