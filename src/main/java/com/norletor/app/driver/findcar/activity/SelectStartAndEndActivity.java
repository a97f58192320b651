/*
 * Lets the user choose a place on a Baidu map and returns it to the calling activity as an address
 * string, a "longitude,latitude" point and an area id. The starting centre is either the device
 * location or a point passed in the intent. After that the user can drag the map under a
 * fixed-position marker, pick a keyword suggestion, or narrow the search scope with a
 * province/city/district picker. A map move that ends on a new centre, or a picked suggestion,
 * starts a reverse geocode. Its result fills the shared address fields (provinceName, cityName,
 * areaName, street, town, areaId, address) and sets canConfirm. Tapping tv_cancel returns those
 * fields only while canConfirm is true.
 */
package com.norletor.app.driver.findcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySelectStartAndEndBinding;
import com.norletor.app.driver.findcar.adapter.DetailAddressAdapter;
import com.norletor.app.driver.findcar.bean.PoiResultBean;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.persion.iview.IAreaView;
import com.norletor.app.driver.persion.presenter.AreaPresenter;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SelectStartAndEndActivity extends BaseSimpleCompatActivity<ActivitySelectStartAndEndBinding> implements OnGetSuggestionResultListener, DetailAddressAdapter.ClickCustom, IAreaView {

    /**
     * Taken from the binding's map view in initListener; used by every handler that moves the map
     * or adds the marker.
     */
    private BaiduMap mBaiduMap;
    private boolean start;
    double startLatitude;
    double startLongitude;
    private static final String TAG = "SelectStartAndEndActivity";
    /**
     * Gate for returning a result. It is cleared whenever a new lookup starts or the picker
     * changes the scope. It is set again only by a location fix or a successful reverse geocode,
     * so the returned fields always match currentPt.
     */
    private boolean canConfirm;

    private SuggestionSearch mSuggestionSearch = null;
    private String street;
    private String town;
    /**
     * Starts as the intent extra. Confirm needs canConfirm, which is only set right after the
     * location fix or reverse geocode overwrites areaId, so the returned value always comes from
     * one of those.
     */
    private String areaId;
    private String cityName;
    private String areaName;
    String fullAreaName;
    AreaPresenter areaPresenter;
    DetailAddressAdapter detailAddressAdapter;
    private String provinceName;
    GeoCoder mSearch;
    /**
     * Loaded when the activity is constructed and recycled in onDestroy.
     */
    BitmapDescriptor markerIconA = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);

    //标记物
    private Marker mMarkerF;
    //标记物在屏幕上的位置
    private Point mScreenCenterPoint;
    //记录移动后的point~
    private LatLng currentPt;
    /**
     * Overwritten by the "address" extra in initBaseView, so it holds null when that extra is
     * missing.
     */
    String address = "";
    /**
     * Intent extra in "longitude,latitude" form, the same form this activity returns; when empty
     * the map centres on the device location instead.
     */
    String point;


    @Override
    protected void initBaseView() {
        super.initBaseView();
        // Defaults to false when the caller passes no "start" extra.
        start = getIntent().getBooleanExtra("start", false);
        address = getIntent().getStringExtra("address");
        point = getIntent().getStringExtra("point");
        areaId = getIntent().getStringExtra("areaId");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvStartCity.setOnClickListener(this);
        binder.tvCancel.setOnClickListener(this);

        // Suggestion results come back asynchronously to onGetSuggestionResult, which fills the
        // recycler below.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        binder.rcyAddress.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; onGetSuggestionResult supplies the list.
        detailAddressAdapter = new DetailAddressAdapter(null);
        binder.rcyAddress.setAdapter(detailAddressAdapter);
        detailAddressAdapter.setClickCustom(this);
        initListener();
        addPresenter(areaPresenter = new AreaPresenter(this));
    }

    /**
     * Registers all map, geocoder and text listeners; the map-loaded callbacks run later, after
     * mSearch has been created further down this method.
     */
    private void initListener() {
        // 地图初始化
        mBaiduMap = binder.bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // No point passed in: centre on a fresh location fix. Otherwise centre on the given point.
        if (TextUtils.isEmpty(point)) {
            mBaiduMap.setOnMapLoadedCallback(() -> {
                showProgressDialog("定位中，请稍后");
                // Covers exceptions thrown by LocationUtil.initLocation itself; on failure the
                // dialog is dismissed and canConfirm stays false.
                try {
                    LocationUtil.initLocation(getApplicationContext(),  bdLocation -> {
                        LogUtils.e("onReceiveLocation() location = " + bdLocation.getLongitude()
                                + ", Longitude = " + bdLocation.getLongitude());
                        currentPt = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        //记录初始点
                        MapStatus myMapStatus = new MapStatus.Builder().target(currentPt).zoom(14f).build();
                        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(myMapStatus);
                        //获取经纬度和地图坐标的转换
                        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(currentPt);
                        //移动
                        mBaiduMap.setMapStatus(status);
                        //加个地图覆盖物中心标点
                        BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.trans_bg);
                        MarkerOptions ooA = new MarkerOptions().
                                position(currentPt)
                                .icon(bdA)
                                .perspective(true)
                                .draggable(true)
                                .zIndex(9)
                                .fixedScreenPosition(mScreenCenterPoint);
                        mMarkerF = (Marker) (mBaiduMap.addOverlay(ooA));
                        dismissProgressDialog();
                        provinceName = bdLocation.getProvince();
                        cityName = bdLocation.getCity();
                        areaName = bdLocation.getDistrict();
                        street = bdLocation.getStreet();
                        town = bdLocation.getTown();
                        areaId = bdLocation.getAdCode();
                        // Builds the returned address as "province-city-district streettown". For
                        // example, province P, city C, district D, street S and town T give "P-C-D
                        // ST".
                        address = provinceName + "-" + cityName + "-" + areaName + " " + street + town;
                        binder.tvStartCity.setText(cityName);
                        binder.tvCurrentPosition.setText(bdLocation.getAddrStr());
                        LogUtils.e("Latitude() = " + bdLocation.getLongitude()+ ", Longitude = " + bdLocation.getLongitude());
                        // The location fix already carries street and adcode, so confirm is
                        // allowed without a reverse geocode.
                        canConfirm = true;
                    });
                } catch (Exception e) {
                    Log.d(TAG, "initListener: ",e);
                    dismissProgressDialog();
                    ToastUtil.showToast("定位失败！");
                }
            });
        } else {
            mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // point is longitude first. For example, "116.40,39.90" gives split[1]=39.90
                    // as latitude and split[0]=116.40 as longitude, matching the format written on
                    // confirm.
                    String[] split = point.split(",");
                    currentPt = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                    //记录初始点
                    MapStatus myMapStatus = new MapStatus.Builder().target(currentPt).zoom(14f).build();
                    MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(myMapStatus);
                    //获取经纬度和地图坐标的转换
                    mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(currentPt);
                    //移动
                    mBaiduMap.setMapStatus(status);
                    //加个地图覆盖物中心标点
                    BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.trans_bg);
                    MarkerOptions ooA = new MarkerOptions().
                            position(currentPt)
                            .icon(bdA)
                            .perspective(true)
                            .draggable(true)
                            .zIndex(9)
                            .fixedScreenPosition(mScreenCenterPoint);
                    mMarkerF = (Marker) (mBaiduMap.addOverlay(ooA));
                    // The city label is derived from the passed address; the reverse geocode below
                    // then replaces all address fields for this point.
                    cityName = Util.getCityAndDis(address);
                    binder.tvStartCity.setText(cityName);
                    binder.tvCurrentPosition.setText(address);
                    // The lookup is skipped if the geocoder has not been created yet. canConfirm
                    // stays at its default false until the result arrives.
                    if (mSearch != null) {
                        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentPt).radius(500));
                    }
                }
            });

        }
        //对地图的状态进行监听，移动完成后地图中心点坐标regeo一下
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
                LogUtils.e("onMapStatusChangeStart()");
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
                LogUtils.e("onMapStatusChangeStart() reason = " + reason);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                LogUtils.e("onMapStatusChangeFinish() = " + status.target);
                // Nothing to animate or look up before a start point and marker exist.
                if (mMarkerF == null) {
                    return;
                }

                // Skips a lookup when the move ends on the point already looked up, such as the
                // programmatic move to currentPt. Targets are compared by their string form.
                if (currentPt != null && status.target != null) {
                    if (currentPt.toString().equals(status.target.toString()))
                        return;
                }
                currentPt = status.target;
                //反地理编码查询新位置
                mMarkerF.setAnimation(getTransformationPoint());
                mMarkerF.startAnimation();
                // Confirm is blocked until the reverse geocode for the new centre succeeds.
                canConfirm = false;
                if (mSearch != null) {
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentPt).radius(500));
                }
            }

            /**
             * 地图状态变化中调用。
             */
            @Override
            public void onMapStatusChange(MapStatus status) {
                LogUtils.e("onMapStatusChange()");
            }
        });
        // Created after the map-loaded callbacks are registered but before they can run; the null
        // checks at each reverseGeoCode call guard the earlier case.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                LogUtils.e("onGetGeoCodeResult()");
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                LogUtils.e("onGetReverseGeoCodeResult()");
                // On failure, no fields change and canConfirm stays false, so the user must move
                // the map again before confirming.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtil.showToast("没有找到检索结果,请重新拖动地图选择");
                    return;
                }
                provinceName = result.getAddressDetail().province;
                cityName = result.getAddressDetail().city;
                areaName = result.getAddressDetail().district;
                street = result.getAddressDetail().street;
                town = result.getAddressDetail().town;
                // The adcode is turned into a string so it can be stored in areaId.
                areaId = result.getAdcode() + "";
                address = provinceName + "-" + cityName + "-" + areaName + " " + street + town;
                if (binder != null) {
                    binder.tvCurrentPosition.setText(result.getAddress());
                }
                if (binder != null) {
                    binder.tvStartCity.setText(result.getAddressDetail().city);
                }
                canConfirm = true;
            }
        });

        binder.etStartAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box does not start a search.
                if (s.length() <= 0) return;
                // The search is limited to cityName, so it needs a city from a location fix, a
                // geocode or the picker.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showLongToast("请拖动地图选择");
                    return;
                }
                binder.rcyAddress.setVisibility(View.VISIBLE);
                /**
                 * 使用建议搜索服务获取建议列表，结果在onGetSuggestionResult()中更新
                 */
                mSuggestionSearch
                        .requestSuggestion((new SuggestionSearchOption())
                                .keyword((areaName == null ? "" : areaName) + s.toString())
                                .citylimit(true)
                                .city(cityName));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_start_and_end;
    }

    /**
     * tv_cancel is the confirm action here: it returns the current selection, and tv_start_city
     * opens the region picker.
     */
    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (!canConfirm) {
                ToastUtil.showToast("地理位置查询中，请稍后");
                return;
            }
            // A result without a street is rejected as too coarse, even when a lookup has
            // finished.
            if (TextUtils.isEmpty(street)) {
                ToastUtil.showLongToast("地址范围太大，请选择详细地址");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("address", address);
            // Written as "longitude,latitude", the same order the point extra is parsed in.
            intent.putExtra("point", currentPt.longitude + "," + currentPt.latitude);
            intent.putExtra("areaId", areaId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_start_city) {
            selectCity();
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null response or null list leaves the previous rows in place.
        if (res == null || res.getAllSuggestions() == null) {
            ToastUtil.showLongToast("未查询到结果");
            return;
        }
        List<PoiResultBean> suggestionList = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo suggestionInfo : res.getAllSuggestions()) {
            // Entries missing a key, district or city are dropped, so the list can end up empty.
            if (suggestionInfo.getKey() == null || suggestionInfo.getDistrict() == null || suggestionInfo.getCity() == null)
                continue;
            PoiResultBean bean = new PoiResultBean();
            bean.setKey(suggestionInfo.getKey());
            bean.setCity(suggestionInfo.getCity());
            bean.setDis(suggestionInfo.getDistrict());
            bean.setLatLng(suggestionInfo.getPt());
            suggestionList.add(bean);
        }
        // Replaces the adapter's rows with this response.
        detailAddressAdapter.setNewData(suggestionList);
    }

    @Override
    public void clickAddItem(int position, PoiResultBean bean) {
        // Shows the suggestion text at once, while the reverse geocode started below replaces the
        // stored address fields.
        binder.tvCurrentPosition.setText(bean.getCity() + bean.getDis() + bean.getKey());
        binder.rcyAddress.setVisibility(View.GONE);
        // currentPt is set before the map moves, so the status listener can compare the finished
        // target against it.
        currentPt = bean.getLatLng();
        // Like a drag, a picked suggestion must be geocoded before confirm is allowed.
        canConfirm = false;
        if (mSearch != null) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(currentPt).radius(500));
        }
        //记录初始点
        MapStatus myMapStatus = new MapStatus.Builder().target(currentPt).zoom(14f).build();
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(myMapStatus);
        //获取经纬度和地图坐标的转换
        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(currentPt);
        //移动
        mBaiduMap.setMapStatus(status);
        //加个地图覆盖物中心标点
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.trans_bg);
        MarkerOptions ooA = new MarkerOptions().
                position(currentPt)
                .icon(bdA)
                .perspective(true)
                .draggable(true)
                .zIndex(9)
                .fixedScreenPosition(mScreenCenterPoint);
        // Adds a new marker pinned at this point's screen position and makes it the one the status
        // listener animates.
        mMarkerF = (Marker) (mBaiduMap.addOverlay(ooA));
    }
    //按省、市、区选择地区，无地区数据时先向服务端获取
    private void selectCity() {
        // Uses the cached area tree. If none is cached, it fetches from the server and returns;
        // getAreaSucceed caches the result and calls this again.
        List<AreaEntity> options1Items = UserInfoUtil.getInstants().getAreaList();
        if (options1Items == null || options1Items.size() == 0) {
            areaPresenter.getArea();
            return;
        }
        // Parallel lists for the picker: options2Items[i] holds the city names of province i, and
        // options3Items[i][c] holds the district names of city c in province i.
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < options1Items.get(i).subAreas.size(); c++) {//遍历该省份的所有城市
                String cityName = options1Items.get(i).subAreas.get(c).name;
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                List<String> areaList = new ArrayList<>();
                for (int d = 0; d < options1Items.get(i).subAreas.get(c).subAreas.size(); d++) {//该城市对应地区所有数据
                    String AreaName = options1Items.get(i).subAreas.get(c).subAreas.get(d).name;
                    areaList.add(AreaName);
                }
                city_AreaList.addAll(areaList);
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            // 添加城市数据
            if (cityList.isEmpty()) {
                cityList.add("");
            }
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            if (province_AreaList.isEmpty()) {
                ArrayList<String> areaList_one = new ArrayList<>();
                areaList_one.add("");
                province_AreaList.add(areaList_one);
            }
            options3Items.add(province_AreaList);

        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options11, int options22, int options33, View v) {
                String province, city, area;
                //存在二级城市可能没有及地区问题
                province = options1Items.size() > 0 ?
                        options1Items.get(options11).getPickerViewText() : "";
                city = options2Items.size() > 0 && options2Items.get(options11).size() > 0 ?
                        options2Items.get(options11).get(options22) : "";

                if (options2Items.size() > 0 && options3Items.get(options11).size() > 0
                        && options3Items.get(options11).get(options22).size() > 0) {
                    area = options3Items.get(options11).get(options22).get(options33);
                } else {
                    area = "";
                }
                // A picker choice changes the city and district that scope the suggestion search.
                // It does not move the map, so confirm waits until a place in the new area is
                // chosen and looked up; the picked areaId would not match the old point.
                canConfirm = false;
                cityName = city;
                areaName = area;
                fullAreaName = province +"-" +city +"-" + area;
                // The most specific id is chosen. Picking (0,2,1) gives district 1's id when city
                // 2 has districts, city 2's id when it has none, and province 0's id when the
                // province has no cities.
                if (!(options1Items.get(options11).subAreas.isEmpty()) && options1Items.get(options11).subAreas != null) {
                    if (!(options1Items.get(options11).subAreas.get(options22).subAreas.isEmpty()) && options1Items.get(options11).subAreas.get(options22).subAreas != null) {
                        areaId = options1Items.get(options11).subAreas.get(options22).subAreas.get(options33).id;
                    } else {
                        areaId = options1Items.get(options11).subAreas.get(options22).id;
                    }
                } else {
                    areaId = options1Items.get(options11).id;
                }

                // Only the label and search scope change; the map and the returned point stay as
                // they were.
                binder.tvStartCity.setText(fullAreaName);
            }

        }).setTitleText("城市选择")
                .isDialog(true)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Three-level linkage: the second and third lists are indexed by the selections above
        // them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void getAreaSucceed(List<AreaEntity> areas) {
        // Cached in UserInfoUtil so later picker opens skip the network call.
        UserInfoUtil.getInstants().setAreaList(areas);
        selectCity();
    }

    @Override
    public void getAreaError(String message) {
        ToastUtil.showLongToast("获取地址信息失败，失败原因：" + message);
    }

    /**
     * Builds a bounce that moves the marker from its screen point 100 px up and back again over
     * 500 ms, in RESTART mode with repeat count 1.
     */
    private Animation getTransformationPoint() {
        if (mScreenCenterPoint != null) {
            Point pointTo = new Point(mScreenCenterPoint.x, mScreenCenterPoint.y - 100);
            LogUtils.i("pointTo = " + pointTo.toString());
            //平移动画
            Transformation mAnimator = new Transformation(
                    mScreenCenterPoint,
                    pointTo,
                    mScreenCenterPoint);
            mAnimator.setDuration(500);
            mAnimator.setRepeatMode(Animation.RepeatMode.RESTART);
            mAnimator.setRepeatCount(1);
            mAnimator.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationRepeat() {
                }

                @Override
                public void onAnimationEnd() {
                }

                @Override
                public void onAnimationCancel() {
                }
            });
            return mAnimator;
        }
        return null;
    }

    @Override
    protected void onPause() {
        // The map view must follow the activity lifecycle, so pause and resume are forwarded to
        // it.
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
        // Releases the map view, stops the marker animation and destroys both search clients; each
        // is checked for null because it may not have been created.
        binder.bmapView.onDestroy();
        if (mMarkerF != null) {
            mMarkerF.cancelAnimation();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        markerIconA.recycle();
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }
}
