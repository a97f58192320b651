/* Stand-in for the Baidu Map SDK's BaiduMap (the map engine is not rebuilt): keeps the overlays,
 * camera status, settings and listeners the code sets and hands them back; MapView draws them.
 * Camera changes reach the status listener on the main thread, as the SDK's do after rendering. */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), MapStatus.DEFAULT_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private boolean loaded;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        refresh();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        refresh();
    }

    /** Removes every overlay (markers, lines) from the map. */
    public void clear() {
        for (Overlay o : new ArrayList<>(overlays)) {
            if (o instanceof Marker) {
                ((Marker) o).cancelAnimation();
            }
            o.map = null;
        }
        overlays.clear();
        refresh();
    }

    /** The overlays on the map, lowest zIndex first (the order they are drawn in). */
    public List<Overlay> getOverlays() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        return sorted;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * durationMs is ignored here. The new status takes effect at once and all four listener calls
     * are posted together, whereas the SDK animates the camera over that many milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    private void changeStatus(MapStatusUpdate update, final int reason) {
        if (update == null) {
            return;
        }
        final MapStatus next = update.applyTo(status, view.getWidth(), view.getHeight());
        status = next;
        refresh();
        main.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusChangeListener;
                if (l != null) {
                    l.onMapStatusChangeStart(next);
                    l.onMapStatusChangeStart(next, reason);
                    l.onMapStatusChange(next);
                    l.onMapStatusChangeFinish(next);
                }
            }
        });
    }

    /** A drag on the view: phase 0 starts, 1 moves, 2 ends the change. */
    void moveByGesture(MapStatus next, int phase) {
        status = next;
        refresh();
        OnMapStatusChangeListener l = statusChangeListener;
        if (l == null) {
            return;
        }
        if (phase == 0) {
            l.onMapStatusChangeStart(next);
            l.onMapStatusChangeStart(next, OnMapStatusChangeListener.REASON_GESTURE);
        } else if (phase == 1) {
            l.onMapStatusChange(next);
        } else {
            l.onMapStatusChangeFinish(next);
        }
    }

    /** The projection for the current camera and view size (always available here). */
    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refresh();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        refresh();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        refresh();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    /** Called back once the view is laid out; at once (posted) when the map has already loaded. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (mapLoadedCallback == callback) {
                        callback.onMapLoaded();
                    }
                }
            });
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void onViewReady() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (mapLoadedCallback != null) {
            mapLoadedCallback.onMapLoaded();
        }
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void destroy() {
        main.removeCallbacksAndMessages(null);
        clear();
        mapLoadedCallback = null;
        statusChangeListener = null;
        markerClickListener = null;
    }

    void refresh() {
        view.invalidate();
    }
}
