package com.norletor.app.driver.model;

/**
 * One point of a stored track; locTime is when it was taken.
 */
public class BaiduTrackResponse {

    private double latitude;
    private double longitude;
    private long locTime;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getLocTime() {
        return locTime;
    }

}
