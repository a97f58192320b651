/* Stand-in for the Baidu Location SDK's LocationClientOption: which providers LocationClient asks
 * (by mode), how often (scan span; under 1000 ms means one fix unless auto-notify is on) and the
 * coordinate type it labels fixes with. */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /** GPS and network. */
        Hight_Accuracy,
        /** Network only. */
        Battery_Saving,
        /** GPS only. */
        Device_Sensors
    }

    String coorType = "gcj02";
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    int scanSpan;
    boolean autoNotify;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    /** Milliseconds between fixes; below 1000 asks for a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    /** Keeps delivering fixes as the device reports them, even without a scan span. */
    public void setOpenAutoNotifyMode() {
        this.autoNotify = true;
    }
}
