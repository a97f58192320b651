/* Stand-in for the Baidu Map SDK's MapStatusUpdate: one change to the map's camera, as built by
 * MapStatusUpdateFactory; BaiduMap applies it to its current status. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLng target, Float zoom, LatLngBounds bounds) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this update, for a map of the given size in pixels. */
    MapStatus applyTo(MapStatus current, int width, int height) {
        if (status != null) {
            LatLng t = status.target != null ? status.target : current.target;
            return new MapStatus(t, status.zoom);
        }
        if (bounds != null) {
            return new MapStatus(bounds.getCenter(), Projection.zoomToFit(bounds, width, height));
        }
        return new MapStatus(target != null ? target : current.target, zoom != null ? zoom : current.zoom);
    }
}
