/* Stand-in for the Baidu Map SDK's MapView (a renderer, not rebuilt): a plain view that owns one
 * BaiduMap, reports it loaded once laid out, draws a flat background with the map's lines, markers
 * and location dot at their projected points, and pans the map when dragged. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private boolean resumed;
    private boolean destroyed;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        setWillNotDraw(false);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only the flag is set, and drawing goes on regardless, unlike the SDK, whose lifecycle calls
     * pause and resume the map's rendering.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        resumed = false;
        map.destroy();
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Keeps the camera in the bundle, as the SDK does, under "baidumap_status_*" keys. */
    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        MapStatus status = map.getMapStatus();
        if (status.target != null) {
            outState.putDouble("baidumap_status_lat", status.target.latitude);
            outState.putDouble("baidumap_status_lng", status.target.longitude);
        }
        outState.putFloat("baidumap_status_zoom", status.zoom);
    }

    /**
     * Only the flag changes. onDraw draws no zoom buttons or scale bar, which the SDK's MapView
     * shows or hides with these calls.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public boolean isScaleControlShown() {
        return scaleControlShown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    map.onViewReady();
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 70, 60) : Color.rgb(242, 239, 233));
        Projection projection = map.getProjection();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Polyline) {
                drawLine(canvas, projection, (Polyline) overlay);
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, projection, (Marker) overlay);
            }
        }
        MyLocationData me = map.getLocationData();
        // Only a fixed 12-pixel dot is drawn, and accuracy and direction are ignored here, whereas
        // the SDK also draws an accuracy circle and a heading for the location.
        if (map.isMyLocationEnabled() && me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.latitude, me.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(p.x, p.y, 12, paint);
        }
    }

    private void drawLine(Canvas canvas, Projection projection, Polyline line) {
        List<LatLng> points = line.getPoints();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.getWidth());
        paint.setColor(line.getColor());
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker) {
        Point p = markerPoint(projection, marker);
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap(getContext());
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }

    private Point markerPoint(Projection projection, Marker marker) {
        Point fixed = marker.getFixedScreenPosition();
        return fixed != null ? new Point(fixed) : projection.toScreenLocation(marker.getPosition());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger pan is handled, and the scroll-gesture setting is the only one
        // checked. The SDK's pinch zoom, rotation and double-tap zoom have no counterpart here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) {
                    return true;
                }
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                    map.moveByGesture(map.getMapStatus(), 0);
                }
                if (dragging) {
                    map.moveByGesture(panned(event.getX() - lastX, event.getY() - lastY), 1);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.moveByGesture(panned(event.getX() - lastX, event.getY() - lastY), 2);
                    dragging = false;
                } else {
                    Marker hit = markerAt(event.getX(), event.getY());
                    if (hit == null || !map.clickMarker(hit)) {
                        performClick();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.moveByGesture(map.getMapStatus(), 2);
                    dragging = false;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The camera moved so the map follows a finger that moved by (dx, dy) pixels. */
    private MapStatus panned(float dx, float dy) {
        Projection projection = map.getProjection();
        LatLng target = projection.fromScreenLocation(new Point(Math.round(getWidth() / 2f - dx), Math.round(getHeight() / 2f - dy)));
        return new MapStatus(target, map.getMapStatus().zoom);
    }

    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Overlay> overlays = map.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) continue;
            Marker marker = (Marker) overlays.get(i);
            Point p = markerPoint(projection, marker);
            Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
            float halfW = bitmap != null ? bitmap.getWidth() / 2f : 10;
            float h = bitmap != null ? bitmap.getHeight() : 10;
            if (x >= p.x - halfW && x <= p.x + halfW && y >= p.y - h && y <= p.y + 10) {
                return marker;
            }
        }
        return null;
    }
}
