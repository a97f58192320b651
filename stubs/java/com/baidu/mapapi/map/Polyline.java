/* Stand-in for the Baidu Map SDK's Polyline: a line through points on the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline extends Overlay {

    private List<LatLng> points;
    private int width;
    private int color;

    Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        zIndex = options.zIndex;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    /**
     * Fewer than two points are accepted here, while the SDK's setPoints throws
     * IllegalArgumentException for them.
     */
    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        if (map != null) map.refresh();
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        if (map != null) map.refresh();
    }
}
