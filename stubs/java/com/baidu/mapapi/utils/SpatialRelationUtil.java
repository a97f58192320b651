/* Stand-in for the Baidu Map SDK's SpatialRelationUtil: the geofence test the app runs, computed
 * from the coordinates (haversine metres). */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /** True when point lies within radius metres of center (on the edge counts as inside). */
    public static boolean isCircleContainsPoint(LatLng center, int radius, LatLng point) {
        if (center == null || point == null || radius < 0) {
            return false;
        }
        return DistanceUtil.getDistance(center, point) <= radius;
    }
}
