/*
 * Holds one place suggestion, filled field by field through the setters. latLng is a Baidu map
 * LatLng, so it can serve directly as a map position.
 */
package com.norletor.app.driver.findcar.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * One place suggestion: its name (key), city, district and position.
 */
public class PoiResultBean {

    private String key;
    private String city;
    private String dis;
    /**
     * null until setLatLng is called, so a suggestion built without a position keeps it null.
     */
    private LatLng latLng;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

}
