/*
 * Plain serializable data for a picked address and its position; only the constructor assigns the
 * fields, and no setter changes them afterwards.
 */
package com.norletor.app.driver.im.bean;

import java.io.Serializable;

/**
 * A picked place: its address and position.
 */
public class SelectPositionInfo implements Serializable {

    private String address;
    private double log; // longitude
    private double lat; // latitude

    public String getAddress() {
        return address;
    }

    public double getLog() {
        return log;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Takes longitude before latitude; passing them swapped moves the point.
     */
    public SelectPositionInfo(String address, double log, double lat) {
        this.address = address;
        this.log = log;
        this.lat = lat;
    }
}
