package com.norletor.app.driver.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bribero.networklib.entity.BaseNetObserver;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BasePresenter;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.home.iview.IGetBaiduTrackView;
import com.norletor.app.driver.model.BaiduTrackOriResponse;
import com.norletor.app.driver.model.BaiduTrackResponse;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the recorded trace (轨迹) of one logistics on the map: the track points stored under the
 * "trackId" extra are read from the server and drawn as a line with start and end markers, and the
 * map is fitted to them.
 * <p>
 * Extras (from TransportingFragment and HomeMyLogisticsDetailActivity): "logisticId", "trackId",
 * "status", and optionally "beginTime" / "endTime" (epoch millis, shown above the map; a missing
 * end means the trip is still running).
 * <p>
 * The screen has no layout resource of its own: its views (toolbar, time line, map) are built in
 * code.
 */
public class LogisticsTrackActivity extends BaseSimpleCompatActivity<ViewBinding> implements IGetBaiduTrackView {

    private static final int TRACK_COLOR = 0xFF1082FF;

    private MapView mapView;
    private BaiduMap baiduMap;
    private TextView tvTime;
    private TrackPresenter trackPresenter;
    private final List<BitmapDescriptor> markerIcons = new ArrayList<>();

    private String trackId;
    private long beginTime;
    private long endTime;

    @Override
    protected int getLayoutResId() {
        // 0: the content view is built in initBaseView.
        return 0;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getResources().getColor(R.color.white));

        tvTime = new TextView(this);
        int padding = Util.dip2px(12);
        tvTime.setPadding(padding, padding / 2, padding, padding / 2);
        tvTime.setTextColor(getResources().getColor(R.color.color_333333));
        tvTime.setTextSize(13);
        root.addView(tvTime, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mapView = new MapView(this);
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        setToolbar("物流轨迹");
        // Without an action bar in the theme the toolbar view is not attached by setToolbar, so it
        // goes on top of the content instead.
        if (getSupportActionBar() == null && toolbarView != null && toolbarView.getParent() == null) {
            root.addView(toolbarView, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mapView.showZoomControls(false);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // "logisticId" and "status" are passed too; the trace is keyed by the track id alone.
        trackId = stringExtra(extras, "trackId");
        beginTime = longExtra(extras, "beginTime");
        endTime = longExtra(extras, "endTime");
        tvTime.setText("开始时间：" + (beginTime > 0 ? TimeUtils.longToStr4(beginTime) : "无")
                + "    到达时间：" + (endTime > 0 ? TimeUtils.longToStr4(endTime) : "运输中"));

        trackPresenter = new TrackPresenter(this);
        addPresenter(trackPresenter);
        if (TextUtils.isEmpty(trackId)) {
            ToastUtil.showToast("暂无轨迹");
            return;
        }
        showProgressDialog("轨迹加载中");
        trackPresenter.getTrace(trackId);
    }

    @Override
    protected void onSingleClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    public void getBaiduTrackSucceed(List<BaiduTrackResponse> response) {
        dismissProgressDialog();
        List<LatLng> points = new ArrayList<>();
        if (response != null) {
            // Drawn in time order, whatever order the server lists them in.
            List<BaiduTrackResponse> ordered = new ArrayList<>();
            for (BaiduTrackResponse item : response) {
                if (item != null) {
                    ordered.add(item);
                }
            }
            Collections.sort(ordered, (a, b) -> Long.compare(a.getLocTime(), b.getLocTime()));
            for (BaiduTrackResponse item : ordered) {
                LatLng point = toLatLng(item);
                if (point != null) {
                    points.add(point);
                }
            }
        }
        if (points.isEmpty()) {
            ToastUtil.showToast("暂无轨迹");
            return;
        }
        drawTrace(points);
    }

    @Override
    public void getBaiduTrackError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(TextUtils.isEmpty(msg) ? "轨迹获取失败" : msg);
    }

    @Override
    public void getBaiduTrackOriSucceed(BaiduTrackOriResponse response) {
        // This screen reads the stored trace only; the raw Baidu query is not used.
    }

    @Override
    public void getBaiduTrackOriError(String msg) {
    }

    /**
     * Draws the trace line (when there are two or more points), a start and an end marker, and
     * fits the map to all points.
     */
    private void drawTrace(List<LatLng> points) {
        baiduMap.clear();
        if (points.size() >= 2) {
            baiduMap.addOverlay(new PolylineOptions().points(points).width(Util.dip2px(3)).color(TRACK_COLOR));
        }
        baiduMap.addOverlay(new MarkerOptions().position(points.get(0)).icon(markerIcon("起点")));
        if (points.size() >= 2) {
            baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1))
                    .icon(markerIcon(endTime > 0 ? "终点" : "当前位置")));
        }
        if (points.size() == 1) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(points.get(0)).zoom(15f).build()));
        } else {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (LatLng point : points) {
                bounds.include(point);
            }
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
        }
    }

    private BitmapDescriptor markerIcon(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map_marker, null);
        TextView textView = view.findViewById(R.id.baidumap_custom_text);
        if (textView != null) {
            textView.setText(text);
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
        markerIcons.add(icon);
        return icon;
    }

    /**
     * A stored track point; points that are 0,0 or out of range are skipped (null).
     */
    static LatLng toLatLng(BaiduTrackResponse item) {
        if (item == null) {
            return null;
        }
        double lat = item.getLatitude();
        double lng = item.getLongitude();
        if ((lat == 0 && lng == 0) || Math.abs(lat) > 90 || Math.abs(lng) > 180
                || Double.isNaN(lat) || Double.isNaN(lng)) {
            return null;
        }
        return new LatLng(lat, lng);
    }

    private static String stringExtra(Bundle extras, String key) {
        Object value = extras == null ? null : extras.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Times arrive as epoch millis (long or its text) or as "yyyy-MM-dd HH:mm:ss"; anything else
     * counts as absent (0).
     */
    private static long longExtra(Bundle extras, String key) {
        Object value = extras == null ? null : extras.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && !TextUtils.isEmpty(((String) value).trim())) {
            String text = ((String) value).trim();
            try {
                return text.matches("\\d+") ? Long.parseLong(text) : TimeUtils.pStringToDate(text).getTime();
            } catch (NumberFormatException | ParseException e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (BitmapDescriptor icon : markerIcons) {
            icon.recycle();
        }
        markerIcons.clear();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Reads the stored track points of one track id.
     */
    static class TrackPresenter extends BasePresenter<IGetBaiduTrackView> {
        TrackPresenter(IGetBaiduTrackView viewCallback) {
            super(viewCallback);
        }

        void getTrace(String trackId) {
            executeRequest(40, getHttpApi().getYingyanTrace(trackId))
                    .subscribe(new BaseNetObserver<List<BaiduTrackResponse>>() {
                        @Override
                        public void onRequestDataReady(int requestCode, List<BaiduTrackResponse> data) {
                            if (viewCallback != null) {
                                viewCallback.getBaiduTrackSucceed(data);
                            }
                        }

                        @Override
                        public void onRequestDataError(int requestCode, int code, String msg) {
                            if (viewCallback != null) {
                                viewCallback.getBaiduTrackError(msg);
                            }
                        }
                    });
        }
    }
}
