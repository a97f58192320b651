/* Stand-in for the Baidu Location SDK's BDNotifyListener: a circle set with setNotifyLocation; a
 * LocationClient it is registered with calls onNotify when a fix enters the circle (haversine
 * distance in metres to its centre). */
package com.baidu.location;

public class BDNotifyListener {

    double notifyLatitude;
    double notifyLongitude;
    float notifyRadius;
    String notifyCoorType;
    boolean notifySet;
    boolean inside;

    public void setNotifyLocation(double latitude, double longitude, float radius, String coorType) {
        notifyLatitude = latitude;
        notifyLongitude = longitude;
        notifyRadius = radius;
        notifyCoorType = coorType;
        notifySet = true;
        inside = false;
    }

    public void onNotify(BDLocation location, float distance) {
    }
}
