package com.norletor.app.driver.baidumap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.SortType;
import com.norletor.app.driver.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers that put the recorded track of a trip on the map.
 */
public class MapUtil {

    private static final int TRACK_COLOR = 0xFF1082FF;
    private static final int TRACK_WIDTH = 10;

    /**
     * What the last drawHistoryTrack call added; replaced by the next call, so the track is drawn
     * once however often the points arrive.
     */
    private static final List<Overlay> TRACK_OVERLAYS = new ArrayList<>();

    /**
     * Map point of a track point the trace service returned. Null stays null.
     */
    public static LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        if (traceLatLng == null) {
            return null;
        }
        return new LatLng(traceLatLng.latitude, traceLatLng.longitude);
    }

    /**
     * Draws the track through the points as a line, with a marker at the newest point, replacing
     * the track drawn before. sortType tells the points' order: asc is oldest first, so the newest
     * is the last; desc the reverse. zIndex places the track's overlays above (higher) or below
     * the map's other overlays. Other overlays (destination, planned route) are left as they are;
     * the camera is not moved. Null points are skipped; nothing is drawn for an empty track.
     */
    public static void drawHistoryTrack(BaiduMap baiduMap, List<LatLng> points, SortType sortType, int zIndex) {
        synchronized (TRACK_OVERLAYS) {
            for (Overlay overlay : TRACK_OVERLAYS) {
                if (overlay != null) {
                    overlay.remove();
                }
            }
            TRACK_OVERLAYS.clear();
            if (baiduMap == null || points == null) {
                return;
            }
            List<LatLng> track = new ArrayList<>();
            for (Object point : points) {
                if (point instanceof LatLng) {
                    track.add((LatLng) point);
                }
            }
            if (track.isEmpty()) {
                return;
            }
            if (sortType == SortType.desc) {
                Collections.reverse(track);
            }
            if (track.size() >= 2) {
                TRACK_OVERLAYS.add(baiduMap.addOverlay(new PolylineOptions()
                        .points(track)
                        .width(TRACK_WIDTH)
                        .color(TRACK_COLOR)
                        .zIndex(zIndex)));
            }
            TRACK_OVERLAYS.add(baiduMap.addOverlay(new MarkerOptions()
                    .position(track.get(track.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka))
                    .zIndex(zIndex)));
        }
    }
}
