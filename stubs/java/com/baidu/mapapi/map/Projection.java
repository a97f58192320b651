/* Stand-in for the Baidu Map SDK's Projection: converts between coordinates and view pixels with
 * a plain Web-Mercator projection around the map's current centre and zoom. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class Projection {

    private static final double TILE = 256;

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        if (point == null) {
            return null;
        }
        LatLng centre = status.target != null ? status.target : point;
        // Only the status's target and zoom are read, so rotation and overlook never shift the
        // result here, unlike the SDK's projection of a rotated or tilted map.
        double world = worldSize(status.zoom);
        double dx = (mercX(point.longitude) - mercX(centre.longitude)) * world;
        double dy = (mercY(point.latitude) - mercY(centre.latitude)) * world;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        if (point == null) {
            return null;
        }
        LatLng centre = status.target != null ? status.target : new LatLng(0, 0);
        double world = worldSize(status.zoom);
        double x = mercX(centre.longitude) + (point.x - width / 2.0) / world;
        double y = mercY(centre.latitude) + (point.y - height / 2.0) / world;
        return new LatLng(latFromMercY(y), x * 360.0 - 180.0);
    }

    /** The largest zoom at which the bounds fit a map of the given size. */
    static float zoomToFit(LatLngBounds bounds, int width, int height) {
        double spanX = Math.abs(mercX(bounds.northeast.longitude) - mercX(bounds.southwest.longitude));
        double spanY = Math.abs(mercY(bounds.southwest.latitude) - mercY(bounds.northeast.latitude));
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        float zoom = MapStatus.MAX_ZOOM;
        while (zoom > MapStatus.MIN_ZOOM
                && (spanX * worldSize(zoom) > w || spanY * worldSize(zoom) > h)) {
            zoom -= 0.5f;
        }
        return zoom;
    }

    private static double worldSize(float zoom) {
        return TILE * Math.pow(2, zoom);
    }

    private static double mercX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double mercY(double lat) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, lat));
        double sin = Math.sin(Math.toRadians(clamped));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latFromMercY(double y) {
        double n = Math.PI * (1 - 2 * y);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
