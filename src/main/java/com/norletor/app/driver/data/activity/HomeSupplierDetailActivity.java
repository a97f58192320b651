/*
 * Shows one supplier received as the "bean" intent extra: its name in the toolbar, area,
 * description, a picture banner, a Baidu map marker labelled with the reverse-geocoded address,
 * and a paged list of supply records. The records come from SupplierSupplyRecordsPresenter.
 * Refresh resets current_page to 1, and each successful response either advances the page or marks
 * that there is no more data. Tapping the phone text requests CALL_PHONE and confirms in a dialog
 * before dialing. The lifecycle overrides forward to the MapView and release the marker bitmap and
 * the geocoder.
 */
package com.norletor.app.driver.data.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.HomeSupplierDetailAdapter;
import com.norletor.app.driver.data.bean.HomeSupplierBean;
import com.norletor.app.driver.data.bean.SupplierSupplyRecordsBean;
import com.norletor.app.driver.data.iview.ISupplierSupplyRecordsView;
import com.norletor.app.driver.data.presenter.SupplierSupplyRecordsPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplierDetailBinding;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeSupplierDetailActivity extends BaseSimpleCompatActivity<ActivityHomeSupplierDetailBinding> implements OnRefreshListener, OnLoadMoreListener, ISupplierSupplyRecordsView {
    int current_page = 1;
    int size = 20;
    /**
     * Supplier read from the "bean" extra in initBaseView. Its friend id keys every records
     * request, and its other fields fill the views.
     */
    HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean dataBean;
    HomeSupplierDetailAdapter homeSupplierDetailAdapter;
    View errorView;
    SupplierSupplyRecordsPresenter supplierSupplyRecordsPresenter;
    /**
     * Latitude and longitude are kept as the text pieces of the location field and are parsed only
     * in initMap.
     */
    String latitude;
    String longitude;
    /**
     * Created only when a location is parsed; onDestroy destroys it when present.
     */
    GeoCoder mSearch;

    // 覆盖物相关
    BitmapDescriptor bdA;
    /**
     * Set by mapInit, which initData calls before initMap, the method that uses it.
     */
    private BaiduMap mBaiduMap;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        dataBean = (HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean) getIntent().getSerializableExtra("bean");
        setToolbar(dataBean.getFriendName());
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view,null);
        homeSupplierDetailAdapter = new HomeSupplierDetailAdapter(null);
        binder.rylSupplierDetailList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylSupplierDetailList.setAdapter(homeSupplierDetailAdapter);
        // Created before onRefresh on the next lines, because that call uses the presenter at
        // once.
        addPresenter(supplierSupplyRecordsPresenter = new SupplierSupplyRecordsPresenter(this));
        binder.srRefresh.setOnLoadMoreListener(this);
        binder.srRefresh.setOnRefreshListener(this);
        onRefresh(binder.srRefresh);
        if (!TextUtils.isEmpty(dataBean.getAreaBase())){
            binder.tvArea.setText(dataBean.getAreaBase() + "亩");
        }
        binder.tvPhone.setOnClickListener(this);
        binder.tvDes.setText(dataBean.getDescription());
        mapInit();
        // The location is read as "longitude,latitude". For example, "116.40,39.91" gives
        // longitude 116.40 and latitude 39.91. A non-empty value without a comma, or with nothing
        // after the first split piece, keeps the map visible but never calls initMap.
        if (TextUtils.isEmpty(dataBean.getLocation())){
            binder.mapview.setVisibility(View.GONE);
            binder.defaultMap.setVisibility(View.VISIBLE);
        }else {
            if (dataBean.getLocation().contains(",")){
                String[] field1 = dataBean.getLocation().split(",");
                if (field1.length > 1){
                    longitude = field1[0];
                    latitude = field1[1];
                    initMap();
                }
            }
        }
        // Banner pages change every 10000 ms, and the indicator shows the current page.
        binder.banner.setLoopTime(10000);
        binder.banner.setIndicator(new CircleIndicator(this));
        binder.banner.isAutoLoop(true);
        String picUrls = dataBean.getAreaPicture();
        List<String> url = new ArrayList<>();
        // Any non-empty value is split, and empty pieces such as the middle of "a,,b" are
        // skipped. An empty value falls to the else branch, so the banner gets one empty entry.
        if (!TextUtils.isEmpty(picUrls)){
            for (int i = 0; i < picUrls.split(",").length; i++) {
                if (!TextUtils.isEmpty(picUrls.split(",")[i])){
                    url.add(picUrls.split(",")[i]);
                }
            }
        }else {
            url.add("");
        }
        binder.banner.setAdapter(new BannerImageAdapter<String>(url) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each banner entry, including the empty placeholder, goes through GlideLoader
                // with banner_loading as the placeholder image.
                GlideLoader.loadBannerImage(data,holder.imageView,R.mipmap.banner_loading);
            }
        });
    }

    private void initMap() {
        // The MapView child at index 1 is hidden only when it is an ImageView or ZoomControls.
        View zoom = binder.mapview.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)){
            zoom.setVisibility(View.INVISIBLE);
        }
        binder.mapview.showScaleControl(false);
        binder.mapview.showZoomControls(false);
        // 设置地图类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // LatLng takes latitude first. Non-numeric text makes Double.valueOf throw
        // NumberFormatException.
        LatLng point = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Turns the address into a marker by inflating layout_map_marker, setting its
                // text, and converting the view into a bitmap placed at the supplier's point.
                String address = reverseGeoCodeResult.getAddress();
                LayoutInflater inflater = LayoutInflater.from(HomeSupplierDetailActivity.this);
                View textDescription = inflater.inflate(R.layout.layout_map_marker, null);
                TextView tv = textDescription.findViewById(R.id.baidumap_custom_text);
                tv.setText(address);
                bdA = BitmapDescriptorFactory.fromView(textDescription);
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bdA);
                mBaiduMap.addOverlay(option);
            }
        });
        // The request is asynchronous; the marker is added only when onGetReverseGeocodeResult
        // runs.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
        //地图加载完成后的回调
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // 改变地图状态
                MapStatus mapStatus = new MapStatus.Builder()
                        .target(point)
                        .zoom(12f)
                        .build();
                MapStatusUpdate mapStatusUpdateFactory = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.setMapStatus(mapStatusUpdateFactory);
            }
        });
    }

    private void mapInit() {
        // Zoom, scroll and rotate gestures are enabled and overlook (tilt) is disabled; initMap
        // later only changes the map type and the controls.
        mBaiduMap = binder.mapview.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        /*
         *  设置是否允许在地图上进行缩放手势操作。
         */
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        /*
         *设置是否允许通过手势来旋转地图。
         */
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supplier_detail;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back){
            finish();
        }else if (id == R.id.tv_phone){
            contactCustomer();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests current_page, which the last success has already advanced, for the same friend
        // id.
        supplierSupplyRecordsPresenter.getSupplierSupplyRecords(false,current_page,size,dataBean.getFriendId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 and reloads the first page for this supplier.
        current_page = 1;
        supplierSupplyRecordsPresenter.getSupplierSupplyRecords(true,current_page,size,dataBean.getFriendId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MapView lifecycle call is skipped when there is no binding.
        if (binder != null){
            binder.mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binder != null){
            binder.mapview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binder != null){
            binder.mapview.onDestroy();
        }
        // bdA and mSearch stay null if no location was parsed or no geocode result came back,
        // hence the checks.
        if (bdA != null){
            bdA.recycle();
        }
        if (mSearch != null){
            mSearch.destroy();
        }
    }

    @Override
    public void getSupplierSupplyRecordsSucceed(boolean refresh, SupplierSupplyRecordsBean supplierSupplyRecordsBean) {
        // A refresh replaces the list and shows errorView for an empty or null page. A load-more
        // appends only non-empty pages.
        if (refresh){
            binder.srRefresh.finishRefresh();
            if (!(supplierSupplyRecordsBean.getData() != null && supplierSupplyRecordsBean.getData().size() != 0)){
                binder.srRefresh.setRefreshContent(errorView);
            }else {
                homeSupplierDetailAdapter.setNewData(supplierSupplyRecordsBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylSupplierDetailList);
            }
        }else {
            binder.srRefresh.finishLoadMore();
            if (supplierSupplyRecordsBean.getData() != null && supplierSupplyRecordsBean.getData().size() != 0){
                homeSupplierDetailAdapter.addData(supplierSupplyRecordsBean.getData());
            }
        }
        // For example, with maxPage 1 the first response goes to the else branch and marks no more
        // data.
        if (current_page < supplierSupplyRecordsBean.getMaxPage()){
            current_page ++;
        }else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getSupplierSupplyRecordsError(String message) {
        // Both indicators are stopped because either kind of request can fail here; current_page
        // is unchanged, so a retry asks for the same page.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(message);
    }

    private void contactCustomer() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission result. When it is granted, a confirmation dialog dials
        // the supplier's number through ACTION_CALL. When it is denied,
        // shouldShowRequestPermissionRationale separates a plain denial (true) from a denial the
        // system will no longer ask about (false), and each case gets its own toast.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(per -> {
            if (per.granted){
                Uri data = Uri.parse("tel:" + dataBean.getPhoneNumber());
                new CommonDialog.Builder(this)
                        .chooseConfirmOrYes(true)
                        .setDialogContent("客服电话：" + dataBean.getPhoneNumber())
                        .setDialogTitle("联系客服")
                        .setPositiveButton("立即拨打", (dialog, which) -> {
                            startActivity(new Intent(Intent.ACTION_CALL, data));
                        })
                        .create();
            }else {
                if (per.shouldShowRequestPermissionRationale) {
                    ToastUtil.showToast("开启电话权限才能正常拨打电话");
                } else {
                    ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
                }
            }
        });
    }
}
