/*
 * Shows a Baidu map either to pick a location (TYPE_SELECT, the default when no "type" extra is
 * given) or to display a given SelectPositionInfo (TYPE_SHOW). In select mode, once the map has
 * loaded it centres on the device fix and pins a marker to that screen point. Each finished pan
 * then updates currentPt, bounces the marker and starts a reverse geocode; the geocode's address
 * re-enables confirm. Confirm returns the chosen point as "longitude,latitude" plus the address
 * through setResult and through the static mCallBack. Show mode only drops a marker at the given
 * coordinates at zoom 16. The MapView lifecycle is forwarded, and the static callback is cleared
 * in onDestroy.
 */
package com.norletor.app.driver.data.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySelectPosBinding;
import com.norletor.app.driver.im.bean.SelectPositionInfo;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.tencent.uikit.base.IUIKitCallBack;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;

public class SelectPosActivity extends BaseSimpleCompatActivity<ActivitySelectPosBinding> {

    private static final String TAG = "SelectPosActivity";

    /**
     * Static, so a caller can set it before starting this screen; it receives the selection on
     * confirm and is reset to null in onDestroy.
     */
    public static IUIKitCallBack mCallBack;
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_SHOW = 1;

    private BaiduMap mBaiduMap = null;

    /**
     * Screen position of the first location fix; used as the select marker's fixed screen position
     * and as the start and end of its bounce animation.
     */
    private Point mScreenCenterPoint;
    private int type;
    /**
     * The coordinate that confirm returns; null until the first fix arrives, then replaced by the
     * map centre after each pan.
     */
    private LatLng currentPt;
    private Marker mMarkerF;
    private SelectPositionInfo positionInfo;
    private String touchType;
    BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_marka);
    BitmapDescriptor bd = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_select_pos);
    GeoCoder mSearch;
    String address = "";
    /**
     * False while an address lookup is pending; set true by the first location callback and by
     * each successful reverse geocode.
     */
    private boolean canConfirm = false;

    /**
     * Only show mode has a factory here; a caller wanting select mode can omit "type" and get
     * TYPE_SELECT.
     */
    public static Intent intentShow(Context context, SelectPositionInfo positionInfo) {
        Intent intent = new Intent(context, SelectPosActivity.class);
        intent.putExtra("type", TYPE_SHOW);
        intent.putExtra("positionInfo", positionInfo);
        return intent;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        Intent intent = getIntent();
        if (intent == null) {
            type = TYPE_SELECT;
        } else {
            type = intent.getIntExtra("type", TYPE_SELECT);
            positionInfo = (SelectPositionInfo) intent.getSerializableExtra("positionInfo");
        }
        if (type == TYPE_SELECT) {
            setToolbar("选择位置");
            tvToolbarConfirm.setVisibility(View.VISIBLE);
            tvToolbarConfirm.setText("确定");
        } else {
            setToolbar("查看位置");
            tvToolbarConfirm.setVisibility(View.GONE);

            if (positionInfo != null) {
                binder.state.setText(positionInfo.getAddress());
            }
        }
        // This early location request only stores a point, which initListener reads as the initial
        // map centre and as the fallback when the later fix reports type 162. The callback is
        // asynchronous, so point may still be null at those reads.
        LocationUtil.initLocation(getApplicationContext(), location -> {
            point = LocationUtil.getPoint(location, false);
        });
    }

    private User.AddPoint.Point point;

    @Override
    protected void initData() {
        super.initData();
        initListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_pos;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_toolbar_confirm:
                // Confirm needs both a coordinate and no lookup in flight; otherwise the user only
                // gets a toast and the screen stays open.
                if (currentPt == null) {
                    ToastUtil.showToast("拖动选择位置");
                    return;
                }
                if (!canConfirm) {
                    ToastUtil.showToast("地理位置查询中，请稍后");
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.onSuccess(new SelectPositionInfo(address, currentPt.longitude, currentPt.latitude));
                }
                // Longitude comes first; for example, longitude 116.4 and latitude 39.9 give
                // "116.4,39.9".
                String location = currentPt.longitude + "," + currentPt.latitude;
                Intent intent = new Intent();
                intent.putExtra("location", location);
                intent.putExtra("address", address);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Builds a bounce that moves the marker 100 px up from the centre point and back, 500 ms long,
     * repeated once. It returns null when no fix has set mScreenCenterPoint yet.
     */
    private Animation getTransformationPoint() {
        if (mScreenCenterPoint != null) {
            Point pointTo = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
            LogUtils.i("pointTo = " + pointTo.toString());
            Transformation transformationPoint = new Transformation(mScreenCenterPoint, pointTo, mScreenCenterPoint);
            transformationPoint.setDuration(500);
            transformationPoint.setRepeatMode(Animation.RepeatMode.RESTART);
            transformationPoint.setRepeatCount(1);
            transformationPoint.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onAnimationRepeat() {

                }

                @Override
                public void onAnimationCancel() {
                }
            });
            return transformationPoint;
        }
        return null;
    }

    private void initListener() {

        mBaiduMap = binder.bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        // The location request waits for the map to load, because the projection is needed to turn
        // currentPt into a screen point.
        mBaiduMap.setOnMapLoadedCallback(() -> {
            showProgressDialog("定位中，请稍后");
            try {
                LocationUtil.initLocation(getApplicationContext(), location -> {
                    dismissProgressDialog();
                    int errCode = location.getLocType();
                    LogUtils.e("onReceiveLocation() locationType = " + errCode);
                    LogUtils.e("onReceiveLocation() location = " + location.getLongitude() + ", Longitude = " + location.getLongitude());
                    // For location type 162 the coordinate comes from the point stored by the
                    // earlier request in initBaseView, not from this location.
                    if (errCode == 162) {
                        currentPt = new LatLng(point.getLat(), point.getLng());
                    } else {
                        currentPt = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentPt).zoom(14).build());
                    mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(currentPt);
                    MarkerOptions ooF = null;

                    if (type == TYPE_SELECT) {
                        mBaiduMap.setMapStatus(msu);
                        binder.ivPosition.setVisibility(View.VISIBLE);
                        // In select mode the marker uses the trans_bg drawable and is fixed at the
                        // centre screen point, so it stays put while the map pans beneath it;
                        // ivPosition is made visible alongside it.
                        BitmapDescriptor fullRedBitmap = BitmapDescriptorFactory.fromResource(R.drawable.trans_bg);
                        ooF = new MarkerOptions().position(currentPt).icon(fullRedBitmap)
                                .perspective(true).draggable(true).zIndex(9).fixedScreenPosition(mScreenCenterPoint);
                    } else {
                        ooF = new MarkerOptions().position(currentPt).icon(bd).perspective(true);
                    }
                    // Kept so onMapStatusChangeFinish can animate it after each pan.
                    mMarkerF = (Marker) mBaiduMap.addOverlay(ooF);

                    if (binder != null) {
                        if (type == TYPE_SELECT) {
                            if (!TextUtils.isEmpty(location.getAddrStr())) {
                                // The fix's own address is used until a pan triggers a reverse
                                // geocode.
                                address = location.getAddrStr();
                                binder.state.setText("当前选择的位置：" + address);
                            }
                        }

                    }
                    LogUtils.e("Latitude() = " + location.getLongitude() + ", Longitude = " + location.getLongitude());
                    // Confirm becomes possible right after the first fix, using its coordinate and
                    // address.
                    canConfirm = true;
                });

            } catch (Exception e) {
                Log.d(TAG, "initListener: ", e);
                dismissProgressDialog();
                ToastUtil.showToast("定位失败！");
            }
        });

        // 地图状态改变相关监听
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                LogUtils.e("onMapStatusChangeStart()");
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                LogUtils.e("onMapStatusChangeStart() reason = " + i);
            }

            /**
             * 地图状态改变结束(后)的回调方法
             * @param mapStatus
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LogUtils.e("onMapStatusChangeFinish() = " + mapStatus.target);
                // Pans in show mode are ignored, and so are pans before the first fix has created
                // the marker.
                if (type == TYPE_SHOW) return;

                if (mMarkerF == null) return;

                // Comparing the string forms skips a callback whose target equals the current
                // point, so no bounce or lookup runs for an unchanged centre.
                if (currentPt != null && mapStatus.target != null &&
                        currentPt.toString().equals(mapStatus.target.toString())) return;

                currentPt = mapStatus.target;

                //设定maker动画
                mMarkerF.setAnimation(getTransformationPoint());
                mMarkerF.startAnimation();
                // Blocks confirm until the reverse geocode for the new centre answers.
                canConfirm = false;

                if (mSearch != null) {
                    // Looks up the address within a 500 m radius of the new centre; the answer
                    // arrives in onGetReverseGeoCodeResult.
                    mSearch.reverseGeoCode((new ReverseGeoCodeOption())
                            .location(currentPt)
                            .radius(500));
                }
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                LogUtils.e("onMapStatusChange()");
            }
        });

        // The literal 1 is TYPE_SHOW.
        if (type == 1) {
            if (positionInfo != null) {
                LatLng point = new LatLng(positionInfo.getLat(), positionInfo.getLog());
                MarkerOptions mMarkerA = new MarkerOptions().icon(bdA).position(point).perspective(true);
                mBaiduMap.addOverlay(mMarkerA);
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(16).build());
                mBaiduMap.setMapStatus(msu);
            }
        } else {
            // point may not hold a fix yet; the location callback centres the map once it does.
            if (point != null) {
                LatLng center = new LatLng(point.getLat(), point.getLng());
                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).zoom(14).build());
                mBaiduMap.setMapStatus(msu);
            }

            //初始化搜索模块，注册事件监听
            mSearch = GeoCoder.newInstance();

            mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    LogUtils.e("onGetGeoCodeResult()");
                }

                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    LogUtils.e("onGetReverseGeoCodeResult()");
                    // On a failed lookup canConfirm stays false, so the user has to pan again
                    // before confirming.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        ToastUtil.showToast("没有找到检索结果,请重新拖动地图选择");
                        return;
                    } else {
                        address = result.getAddress();
                        canConfirm = true;
                        if (binder != null) {
                            binder.state.setText("当前选择的位置：" + address);
                        }

                    }

                }
            });
        }
    }

    @Override
    protected void onPause() {
        // MapView needs its lifecycle forwarded from the activity to pause and resume rendering.
        binder.bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binder.bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed, any running marker animation is cancelled, the bdA bitmap is
        // released and the geocoder is destroyed, all before the superclass call.
        binder.bmapView.onDestroy();
        if (mMarkerF != null) {
            mMarkerF.cancelAnimation();
        }
        bdA.recycle();
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
        // Cleared last so a callback set for this screen does not stay reachable once it is gone.
        mCallBack = null;
    }
}
