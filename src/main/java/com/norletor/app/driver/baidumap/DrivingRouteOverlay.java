package com.norletor.app.driver.baidumap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.norletor.app.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a planned driving route on a map: the road as a blue line through every point of every
 * step, and a marker at the destination. setData picks the route, addToMap draws it (replacing what
 * this overlay drew before).
 */
public class DrivingRouteOverlay {

    private static final int ROUTE_COLOR = 0xFF0096FF;
    private static final int ROUTE_WIDTH = 10;

    private final BaiduMap baiduMap;
    private final List<Overlay> overlays = new ArrayList<>();
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * Draws the route set with setData; nothing when there is none or it has fewer than two points.
     */
    public void addToMap() {
        removeFromMap();
        if (baiduMap == null || routeLine == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        if (routeLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
                if (step.getWayPoints() == null) {
                    continue;
                }
                for (LatLng point : step.getWayPoints()) {
                    // Consecutive steps share their joining point; it is kept once.
                    if (points.isEmpty() || !points.get(points.size() - 1).equals(point)) {
                        points.add(point);
                    }
                }
            }
        }
        if (points.size() < 2) {
            return;
        }
        overlays.add(baiduMap.addOverlay(new PolylineOptions()
                .points(points)
                .width(ROUTE_WIDTH)
                .color(ROUTE_COLOR)));
        LatLng end = routeLine.getTerminal() != null && routeLine.getTerminal().getLocation() != null
                ? routeLine.getTerminal().getLocation() : points.get(points.size() - 1);
        overlays.add(baiduMap.addOverlay(new MarkerOptions()
                .position(end)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka))));
    }

    private void removeFromMap() {
        for (Overlay overlay : overlays) {
            if (overlay != null) {
                overlay.remove();
            }
        }
        overlays.clear();
    }
}
