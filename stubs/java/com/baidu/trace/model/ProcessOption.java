/* Stand-in for the Baidu Trace SDK's ProcessOption: how queried track points are cleaned. This
 * stand-in applies the radius threshold (points less accurate than it are left out when denoising);
 * the other switches are kept. */
package com.baidu.trace.model;

public class ProcessOption {

    private boolean needDenoise;
    private boolean needVacuate;
    private boolean needMapMatch;
    private int radiusThreshold;
    private TransportMode transportMode = TransportMode.driving;

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public boolean isNeedDenoise() {
        return needDenoise;
    }

    public void setNeedVacuate(boolean needVacuate) {
        this.needVacuate = needVacuate;
    }

    public boolean isNeedVacuate() {
        return needVacuate;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        this.needMapMatch = needMapMatch;
    }

    public boolean isNeedMapMatch() {
        return needMapMatch;
    }

    /** Metres; 0 keeps every point. */
    public void setRadiusThreshold(int radiusThreshold) {
        this.radiusThreshold = radiusThreshold;
    }

    public int getRadiusThreshold() {
        return radiusThreshold;
    }

    public void setTransportMode(TransportMode transportMode) {
        this.transportMode = transportMode;
    }

    public TransportMode getTransportMode() {
        return transportMode;
    }
}
