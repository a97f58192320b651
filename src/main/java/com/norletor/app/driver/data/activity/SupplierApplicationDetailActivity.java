/*
 * Shows one supplier's cooperation application, passed in as a serializable intent extra, and lets
 * the user agree to it or reject it. initData fills the text fields, picture grid and extra-cost
 * list from that object. When the location string holds a comma-separated longitude and latitude,
 * initMap centres a Baidu map on the point and reverse-geocodes it to label a marker; with no
 * comma a placeholder replaces the map. The agree and reject buttons send the application id to
 * their presenters, whose callbacks toast the outcome and, on SUCCESS, post a refresh event and
 * close the screen. The MapView, marker icon and geocoder are tied to the activity lifecycle.
 */
package com.norletor.app.driver.data.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.HomeApplicationDetailAddtionAdapter;
import com.norletor.app.driver.data.adapter.NinePicturesAdapter2;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.data.iview.IAgreeCooperationView;
import com.norletor.app.driver.data.iview.IRejectCooperationView;
import com.norletor.app.driver.data.presenter.AgreeCooperationPresenter;
import com.norletor.app.driver.data.presenter.RejectCooperationPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplierApplicationDetailBinding;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 供货方申请的详情
 */
public class SupplierApplicationDetailActivity extends BaseSimpleCompatActivity<ActivityHomeSupplierApplicationDetailBinding> implements OnRefreshListener, OnLoadMoreListener, IAgreeCooperationView, IRejectCooperationView {
    /**
     * The application read from the "bean" extra in initData; every displayed value and the id
     * sent on agree or reject come from it.
     */
    HomeSupplierDetailBean.DataBean dataBean;
    NinePicturesAdapter2 ninePicturesAdapter2;

    int current_page = 1;
    int size = 20;
    View errorView;

    private BaiduMap mBaiduMap;
    private GeoCoder mSearch;
    /**
     * Marker icon built from the reverse-geocode result; it stays null until that result arrives
     * and is recycled in onDestroy.
     */
    BitmapDescriptor bdA;
    /**
     * Kept as strings from the location split and parsed to doubles only in initMap.
     */
    String latitude, longitude;
    AgreeCooperationPresenter  agreeCooperationPresenter;
    RejectCooperationPresenter rejectCooperationPresenter;
    HomeApplicationDetailAddtionAdapter homeApplicationDetailAddtionAdapter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("申请详情");
    }

    @Override
    protected void initData() {
        super.initData();
        // initData dereferences this object and its getConfigDefault() without null checks, so the
        // caller must always supply the "bean" extra.
        dataBean = (HomeSupplierDetailBean.DataBean) getIntent().getSerializableExtra("bean");
        //初始化百度地图
        String location = dataBean.getConfigDefault().getLocation();
        mBaiduMap = binder.mapview.getMap();
        //地图控件设置相应属性
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setZoomGesturesEnabled(true);            //设置缩放手势
        mUiSettings.setScrollGesturesEnabled(true);          //设置拖拽手势
        mUiSettings.setRotateGesturesEnabled(true);          //设置旋转手势
        mUiSettings.setOverlookingGesturesEnabled(false);    //禁用俯视手势

        // Example: "116.40,39.91" splits into ["116.40", "39.91"], giving longitude "116.40" and
        // latitude "39.91".
        if(location != null && location.contains(",")){
            //位置格式为：经度,纬度
            String [] temp_location = location.split(",");
            if(temp_location.length > 1){
                latitude = temp_location[1];
                longitude = temp_location[0];
               initMap();
            }
        }else{
            //无位置信息就不显示地图
            binder.mapview.setVisibility(View.GONE);
            binder.defaultMap.setVisibility(View.VISIBLE);
        }


        binder.tvName.setText(dataBean.getConfigDefault().getCompanyName());
        binder.tvAddress.setText(dataBean.getConfigDefault().getCityName());
        binder.tvPhone.setText(dataBean.getConfigDefault().getPhoneNumber());
        // The counts are concatenated with "" so setText receives a String; an int argument would
        // be taken as a string resource id.
        binder.tvSteelNum.setText(dataBean.getSteelCount()+"");
        binder.tvCompanyNum.setText(dataBean.getSupplyCompanyCount()+"");
        binder.tvCarNum.setText(dataBean.getVehicleCount()+"");
        binder.tvSupplyGoodsNum.setText(dataBean.getActualNetWeight());
        binder.tvBuckle.setText(dataBean.getDeductRate());
        binder.tvCheat.setText(dataBean.getCheatingRate());
        // post defers the check until after layout, so getLineCount reflects the description set
        // below rather than an empty view. One line gets a fixed 40dp height; more lines let the
        // text take the remaining row width with weight 1 while the label wraps its content and
        // centres vertically beside it.
        binder.tvDes.post(() -> {
            if(binder.tvDes.getLineCount() <= 1){
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binder.tvDes.getLayoutParams();
                layoutParams.height= Util.dip2px(40);
                binder.tvDes.setLayoutParams(layoutParams);
            }else{
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binder.tvDes.getLayoutParams();
                layoutParams.height= LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.weight = 1;
                layoutParams.width = 0;

                LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) binder.tvDesLabel.getLayoutParams();
                layoutParams2.height= LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams2.weight = 0;
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                layoutParams2.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                binder.tvDesLabel.setLayoutParams(layoutParams2);
            }
        });
        binder.tvDes.setText(dataBean.getConfigDefault().getDescription());
        // The area is shown with the 亩 unit appended; a null or empty value shows "0亩".
        if(!TextUtils.isEmpty(dataBean.getConfigDefault().getAreaBase())){
            binder.tvArea.setText(dataBean.getConfigDefault().getAreaBase()+"亩");
        }else{
            binder.tvArea.setText("0亩");
        }
        //初始化list
        ninePicturesAdapter2 = new NinePicturesAdapter2(null);
        // Three columns, with 15dp spacing added by the decoration.
        binder.rcyPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binder.rcyPic.addItemDecoration(new GridDividerItemDecoration(this, Util.dip2px(15), true));
        binder.rcyPic.setAdapter(ninePicturesAdapter2);
        String images = dataBean.getConfigDefault().getAreaPicture();
        // Pictures load whenever the string is not empty, so a single path with no comma
        // gives 1 item. Empty segments are dropped: "a.jpg,,b.jpg" gives 2 items.
        if(!TextUtils.isEmpty(images)){
            List<String> tempImages = new ArrayList<>();
            for(int i = 0; i < images.split(",").length; i++){
                if(!TextUtils.isEmpty(images.split(",")[i]))
                    tempImages.add(images.split(",")[i]);
            }
            ninePicturesAdapter2.setNewData(tempImages);
        }
        //隐藏底部按钮
        if(dataBean.getStatus() != 0)
            binder.llBtn.setVisibility(View.GONE);
        // The activity is the listener for both buttons; onSingleClick matches their ids and calls
        // the matching presenter with dataBean.getId().
        binder.btnAgree.setOnClickListener(this);
        binder.btnRefuse.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        agreeCooperationPresenter = new AgreeCooperationPresenter(this);
        rejectCooperationPresenter = new RejectCooperationPresenter(this);
        // Registers both presenters with the base activity.
        addPresenter(agreeCooperationPresenter,rejectCooperationPresenter);

        // The extra-cost list gets an adapter only when the detail list is non-null and non-empty;
        // otherwise rcyAddition is left without one.
        if(dataBean.getConfigDetail() != null && dataBean.getConfigDetail().size() != 0) {
            //附加费用
            homeApplicationDetailAddtionAdapter = new HomeApplicationDetailAddtionAdapter(dataBean.getConfigDetail());
            binder.rcyAddition.setLayoutManager(new LinearLayoutManager(this));
            binder.rcyAddition.setAdapter(homeApplicationDetailAddtionAdapter);
        }
    }

    //初始化地图
    private void initMap() {
        //隐藏百度地图的缩放控件
        View child = binder.mapview.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //隐藏地图上比例尺
        binder.mapview.showScaleControl(false);
        //隐藏缩放控件
        binder.mapview.showZoomControls(false);
        //设置普通地图类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Double.valueOf throws NumberFormatException if either part is not numeric, for example
        // "abc,39.91".
        LatLng point = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        //创建地理编码检索实例
        mSearch = GeoCoder.newInstance();
        // The search runs asynchronously; only the reverse callback is used, and it builds the
        // marker from the address returned for point.
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //获取反向地理编码结果，构建带地址的Marker图标
                String address = result.getAddress();
                // The marker layout is inflated with the address text and turned into a bitmap by
                // fromView, so the label is drawn into the icon itself.
                final View view = LayoutInflater.from(SupplierApplicationDetailActivity.this).inflate(R.layout.layout_map_marker, null);
                TextView textView = view.findViewById(R.id.baidumap_custom_text);
                textView.setText(address);
                bdA = BitmapDescriptorFactory.fromView(view);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bdA);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);
            }

        });
        // 反Geo搜索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(point));

        // Centring waits for the map-loaded callback, then moves the camera to point at zoom level
        // 12.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback(){
            //地图加载完成回调
            @Override
            public void onMapLoaded() {
                MapStatusUpdate mapStatusUpdate= MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(12f).build());
                mBaiduMap.setMapStatus(mapStatusUpdate);
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supplier_application_detail;
    }


    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.btn_agree:
                agreeCooperationPresenter.agreeCooperation(dataBean.getId());
                break;
            case R.id.btn_refuse:
                rejectCooperationPresenter.rejectCooperation(dataBean.getId());
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current_page = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView has to receive the activity's lifecycle calls; the null check guards
        // against a binding that was never created.
        if(binder != null)
            binder.mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(binder != null)
            binder.mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(binder != null)
            binder.mapview.onDestroy();
        // bdA exists only after a reverse-geocode result and mSearch only after initMap, so each
        // is released only if it was created.
        if(bdA != null)
            bdA.recycle();
        if(mSearch != null)
            mSearch.destroy();
    }

    @Override
    public void agreeCooperationSucceed(String result) {
        // Only the exact string "SUCCESS" counts as agreed; any other result shows the failure
        // toast and keeps the screen open.
        if("SUCCESS".equals(result)){
            ToastUtil.showToast("已同意");
            // Posts an EventBus message tagged refresh_application_list before finishing, so any
            // registered subscriber can reload its list.
            EventBus.getDefault().post(new BaseMessageBean("refresh_application_list","message_success"));
            finish();
        }else{
            ToastUtil.showToast("同意失败，请稍后再试");
        }
    }

    @Override
    public void agreeCooperationError(String errorMsg) {
        // The presenter's error text is shown unchanged.
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void rejectCooperationSucceed(String result) {
        // As with agree, only "SUCCESS" posts the refresh message and closes the screen.
        if("SUCCESS".equals(result)){
            ToastUtil.showToast("已拒绝");
            EventBus.getDefault().post(new BaseMessageBean("refresh_application_list","message_success"));
            finish();
        }else{
            ToastUtil.showToast("拒绝失败，请稍后再试");
        }
    }

    @Override
    public void rejectCooperationError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }
}
