/* Stand-in for the Baidu Trace SDK's TrackPoint: one gathered position, with its time in epoch
 * seconds, accuracy radius (m), speed (km/h) and heading. */
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public class TrackPoint {

    private final LatLng location;
    private final long locTime;
    private final double radius;
    private final double speed;
    private final int direction;

    public TrackPoint(LatLng location, long locTime, double radius, double speed, int direction) {
        this.location = location;
        this.locTime = locTime;
        this.radius = radius;
        this.speed = speed;
        this.direction = direction;
    }

    public LatLng getLocation() {
        return location;
    }

    public long getLocTime() {
        return locTime;
    }

    public double getRadius() {
        return radius;
    }

    public double getSpeed() {
        return speed;
    }

    public int getDirection() {
        return direction;
    }
}
