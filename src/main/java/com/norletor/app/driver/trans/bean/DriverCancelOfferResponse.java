/*
 * Holds one string value named data, readable through its getter; with no setter, it is filled
 * only by code outside these methods.
 */
package com.norletor.app.driver.trans.bean;

public class DriverCancelOfferResponse {

    private String data;

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DriverCancelOfferResponse{" +
                ", data='" + data + '\'' +
                '}';
    }
}
