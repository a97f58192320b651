package com.norletor.app.driver.home.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityLogisticsTrackBinding;
import com.norletor.app.driver.home.iview.IGetBaiduTrackView;
import com.norletor.app.driver.home.presenter.GetBaiduTrackPresenter;
import com.norletor.app.driver.model.BaiduTrackOriResponse;
import com.norletor.app.driver.model.BaiduTrackResponse;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the recorded trace (轨迹) of one logistics on the map: the track points stored under the
 * "trackId" extra are read from the server and drawn as a line with start and end markers, and the
 * map is fitted to them.
 * <p>
 * Extras (from TransportingFragment and HomeMyLogisticsDetailActivity): "logisticId", "trackId",
 * "status", and "beginTime" / "endTime" (epoch millis, shown above the map; no end means the trip
 * is still running).
 */
public class LogisticsTrackActivity extends BaseSimpleCompatActivity<ActivityLogisticsTrackBinding> implements IGetBaiduTrackView {

    private BaiduMap baiduMap;
    private long endTime;
    GetBaiduTrackPresenter getBaiduTrackPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistics_track;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("物流轨迹");
    }

    @Override
    protected void initData() {
        super.initData();
        long beginTime = getIntent().getLongExtra("beginTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        binder.tvTime.setText("开始时间：" + (beginTime > 0 ? TimeUtils.longToStr4(beginTime) : "无")
                + "    到达时间：" + (endTime > 0 ? TimeUtils.longToStr4(endTime) : "运输中"));
        baiduMap = binder.mapView.getMap();
        binder.mapView.showZoomControls(false);
        getBaiduTrackPresenter = new GetBaiduTrackPresenter(this);
        addPresenter(getBaiduTrackPresenter);
        // "logisticId" and "status" are passed too; the trace is keyed by the track id alone.
        String trackId = getIntent().getStringExtra("trackId");
        if (TextUtils.isEmpty(trackId)) {
            ToastUtil.showToast("暂无轨迹");
            return;
        }
        showProgressDialog("轨迹加载中");
        getBaiduTrackPresenter.getBaiduTrack(trackId);
    }

    @Override
    protected void onSingleClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    /**
     * Draws the points in time order, whatever order the server lists them in (0,0 is no fix): the
     * line and the end marker when there are two or more, the start marker, and fits the map to
     * them.
     */
    @Override
    public void getBaiduTrackSucceed(List<BaiduTrackResponse> response) {
        dismissProgressDialog();
        List<BaiduTrackResponse> ordered = new ArrayList<>();
        if (response != null) {
            ordered.addAll(response);
        }
        Collections.sort(ordered, (a, b) -> Long.compare(a.getLocTime(), b.getLocTime()));
        List<LatLng> points = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (BaiduTrackResponse item : ordered) {
            if (item.getLatitude() != 0 || item.getLongitude() != 0) {
                LatLng point = new LatLng(item.getLatitude(), item.getLongitude());
                points.add(point);
                bounds.include(point);
            }
        }
        if (points.isEmpty()) {
            ToastUtil.showToast("暂无轨迹");
            return;
        }
        baiduMap.clear();
        if (points.size() >= 2) {
            baiduMap.addOverlay(new PolylineOptions().points(points).width(Util.dip2px(3)).color(0xFF1082FF));
            baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1))
                    .icon(markerIcon(endTime > 0 ? "终点" : "当前位置")));
        }
        baiduMap.addOverlay(new MarkerOptions().position(points.get(0)).icon(markerIcon("起点")));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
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

    private BitmapDescriptor markerIcon(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map_marker, null);
        ((TextView) view.findViewById(R.id.baidumap_custom_text)).setText(text);
        return BitmapDescriptorFactory.fromView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binder.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binder.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // binder is dropped by the base class, so the map view is destroyed first.
        if (null != binder) {
            binder.mapView.onDestroy();
        }
        super.onDestroy();
    }
}
