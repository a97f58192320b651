/*
 * Runs the departure-navigation screen for one logistics trip. It reads the trip id, destination
 * coordinates and fence radius from the launching intent, shows the driver's position on a Baidu
 * map, draws a driving route to the destination and can hand off to turn-by-turn navigation.
 * Location fixes, EventBus messages and a trace broadcast all write the shared fields
 * startLatitude/startLongitude, enterCount and from, which decide whether the route is redrawn and
 * how fetched trip info is handled. Arrival, pause and delete requests go through presenters whose
 * success callbacks post an "action_logistics" event and close the screen. A tap on the arrival
 * control leads to confirmation only when the stored position lies inside a circle around the
 * destination.
 */
package com.norletor.app.driver.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDNotifyListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.trace.model.SortType;
import com.norletor.app.driver.R;
import com.norletor.app.driver.baidumap.CommonUtil;
import com.norletor.app.driver.baidumap.DrivingRouteOverlay;
import com.norletor.app.driver.baidumap.MapUtil;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.databinding.ActivityStaringBaiduNavigationBinding;
import com.norletor.app.driver.home.iview.IAddPointView;
import com.norletor.app.driver.home.iview.IConfirmArrivalView;
import com.norletor.app.driver.home.iview.IDeleteLogisticsView;
import com.norletor.app.driver.home.iview.IGetLogisticsInfoView;
import com.norletor.app.driver.home.iview.IPauseNavigationView;
import com.norletor.app.driver.home.iview.ISubsidyView;
import com.norletor.app.driver.home.presenter.AddPointPresenter;
import com.norletor.app.driver.home.presenter.ConfirmArrivalPresenter;
import com.norletor.app.driver.home.presenter.DeleteLogisticsPresenter;
import com.norletor.app.driver.home.presenter.GetLogisticsInfoPresenter;
import com.norletor.app.driver.home.presenter.PauseNavigationPresenter;
import com.norletor.app.driver.home.presenter.SubsidyPresenter;
import com.norletor.app.driver.model.LogisticsInfoResponse;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.NetworkService;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CommonDialog;
import com.bribero.networklib.even.BaseMessageBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class StartingBaiduNavigationActivity extends BaseSimpleCompatActivity<ActivityStaringBaiduNavigationBinding>
        implements IDeleteLogisticsView, IPauseNavigationView, IConfirmArrivalView, ISubsidyView, IAddPointView, IGetLogisticsInfoView {

    static final String ROUTE_PLAN_NODE = "routePlanNode";
    /**
     * logisticsId keys every presenter call and the started-trip list in LocationUtil; starTimeStr
     * is only passed to initTraceAndRequest on the manual upload path.
     */
    String logisticsId, destinationName, starTimeStr, endAddressDes, startAddressDes;
    private String supply;
    /**
     * Start coordinates are overwritten by every location fix and by "current_location" events.
     * They serve both as the point tested against the arrival fence and as the position sent on
     * confirmation.
     */
    double startLatitude;
    double startLongitude;
    /**
     * End coordinates are parsed from a "longitude,latitude" string, so "116.40,39.91" gives
     * endLatitude 39.91 and endLongitude 116.40.
     */
    double endLatitude;
    double endLongitude;
    /**
     * Reference time for the 30-second rate limit on status changes. It is set only in
     * initBaseView, so the limit counts from screen creation, not from the last action.
     */
    private long lastCurrentTimeMillis;
    DeleteLogisticsPresenter deleteLogisticsPresenter;
    PauseNavigationPresenter pauseNavigationPresenter;
    ConfirmArrivalPresenter confirmArrivalPresenter;
    SubsidyPresenter subsidyPresenter;
    AddPointPresenter addPointPresenter;
    GetLogisticsInfoPresenter getLogisticsInfoPresenter;
    public MyApplication trackApp;
    /**
     * Starts at 1. The first location fix that arrives while the navigation manager is initialised
     * does the one-time route setup and raises it to 2, so later fixes only move the marker. An
     * "update_baidu_map" event also raises it.
     */
    private int enterCount = 1;
    private boolean isUpdateMap = true;
    public BDNotifyListener myListener = new MyNotifyListener();

    /**
     * Logs the distance it is given and posts a "notify_location" EventBus message; the location
     * argument is not used.
     */
    public class MyNotifyListener extends BDNotifyListener {
        @Override
        public void onNotify(BDLocation mlocation, float distance) {
            LogUtils.e("distance=" + distance);
            EventBus.getDefault().post(new BaseMessageBean("notify_location", "message_success"));
        }
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("发车导航");
        // Starts the rate-limit clock that the arrival and pause actions compare against.
        lastCurrentTimeMillis = System.currentTimeMillis();
    }

    /**
     * The search must exist before locationNotify runs, because the first-fix branch calls
     * mSearch.drivingSearch. When the navigation manager is not initialised, no location request
     * is made here and this method does not dismiss the progress dialog.
     */
    private void initLocation() {
        initSearch();
        showProgressDialog("准备导航，请稍后");
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            locationNotify();
            trackApp.queryDistance();
        }
    }

    /**
     * Registers a callback with LocationUtil. Each fix dismisses the progress dialog, stores the
     * start coordinates and address, updates the location marker and may re-centre the map.
     */
    private void locationNotify() {
        LocationUtil.initLocation(getApplicationContext(), location -> {
            dismissProgressDialog();
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
            LogUtils.e("百度地图定位结果:latitude:" + startLatitude + ",,,longitude:" + startLongitude);
            startAddressDes = location.getAddrStr();
            //此处设置开发者获取到的方向信息，顺时针0-360
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);
            setCenter(startLatitude,startLongitude);
            isUpdateMap = true;
            // One-time setup on the first usable fix: fetch trip info, draw the route, load the
            // history track and record the trip as started.
            if (enterCount == 1) {
                if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
                    // With from = 0, the info result goes to showArrival, which prompts only if
                    // the driver is already inside the fence.
                    from = 0;
                    getLogisticsInfoPresenter.getLogisticsInfo(logisticsId);
                    //加入进行中的发车任务
                    LatLng pt1 = new LatLng(startLatitude, startLongitude);
                    LatLng pt2 = new LatLng(endLatitude, endLongitude);
                    PlanNode stNode = PlanNode.withLocation(pt1);
                    PlanNode enNode = PlanNode.withLocation(pt2);
                    // Clears old overlays before the search; the driving-route listener draws the
                    // new route when the result arrives.
                    mBaiduMap.clear();
                    mSearch.drivingSearch((new DrivingRoutePlanOption())
                            .from(stNode).to(enNode));
                    trackApp.queryHistoryTrack();
                    isUpdateMap = false;
                    enterCount += 1;
                    // Pairs with deleteStartLogistics, which the overridden finish and
                    // confirmArrivalSucceed call to remove the id again.
                    LocationUtil.addStartLogisticsList(logisticsId);
                }
            }
            LogUtils.e("isUpdateMap=" + isUpdateMap);
        });
    }

    /**
     * Route results are delivered to the shared listener field, which only handles driving routes.
     */
    private void initSearch() {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
    }

    @Override
    public void getSubsidySucceed(double lastSubsidy, double travelledSubsidy) {
        // Only lastSubsidy is shown; travelledSubsidy is ignored. The double is turned into a
        // string before addComma, so 12.5 is passed as "12.5".
        binder.tvMoney.setText(Util.addComma(lastSubsidy + "") + "元");
    }

    @Override
    public void getSubsidyError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * The success and error callbacks behave the same way: refresh the trip list, close the screen
     * and show the mock-location message. The mock point is uploaded only from
     * confirmArrivalSucceed, when Util.isMock is true.
     */
    @Override
    public void addPointSucceed() {
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        finish();
        ToastUtil.showToast("检测到您在使用GPS信号模拟器！该条物流异常，请与客服联系。");
    }

    @Override
    public void addPointError(String errorMsg) {
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        finish();
        ToastUtil.showToast("检测到您在使用GPS信号模拟器！该条物流异常，请与客服联系。");
    }

    /**
     * Branches on from: 1 means the driver tapped the arrival control, so the destination is
     * refreshed and an arrival dialog or a hint is shown; 0 means an automatic fetch, which goes
     * to showArrival.
     */
    @Override
    public void getLogisticsInfoSucceed(LogisticsInfoResponse logisticsInfoResponse) {
        if (null != logisticsInfoResponse.getConversionLogistics()) {
            if (from == 1) {
                // The server destination uses the same "longitude,latitude" order as the intent
                // extra.
                String[] endPoint = logisticsInfoResponse.getConversionLogistics().getDestinationPoint().split(",");
                endLatitude = Double.parseDouble(endPoint[1]);
                endLongitude = Double.parseDouble(endPoint[0]);
                destinationName = logisticsInfoResponse.getConversionLogistics().getDestination();
                binder.tvFinalPlace.setText(destinationName);
                // The fence test below reads whatever start coordinates are stored at this moment.
                locationNotify();

                boolean result;
                // A zero fence uses 5000 m. Any other value is cast to int and truncated, so
                // 1500.9 becomes a 1500 m radius.
                if (fenceDistance == 0) {
                    result = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), 5000, new LatLng(startLatitude, startLongitude));
                } else {
                    result = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), (int) fenceDistance, new LatLng(startLatitude, startLongitude));
                }
                //围栏距离为0时取默认半径5000米,反之取围栏距离
                if (result) {
                    new AlertDialog.Builder(this).setTitle("提示")
                            .setMessage("确定已完成本次导航？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // If the trace service is running, arrival is confirmed at once.
                            // Otherwise tracing is started with the trip id and start time, and
                            // the confirmation waits five seconds before it is sent and tracing is
                            // stopped.
                            if (Util.isServiceRunning(getApplicationContext(), "com.baidu.trace.LBSTraceService")) {
                                // The position is sent as "longitude,latitude", for example
                                // "116.4,39.9".
                                confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
                            } else {
                                showProgressDialog("正在上传数据，请稍后");
                                //手动方法发起请求,睡眠5秒
                                MyApplication.instance.initTraceAndRequest(logisticsId, starTimeStr);
                                // The timer emits once. The result is observed on the main thread
                                // because the callback dismisses a dialog.
                                Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) {
                                        confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
                                        dismissProgressDialog();
                                        MyApplication.instance.stopTrace();
                                    }
                                });
                            }
                        }
                    }).show();
                } else {
                    // Outside the fence the driver only gets a hint dialog; nothing is sent.
                    toastArrive();
                }
            } else {
                // The automatic path stays silent when outside the fence, because showArrival only
                // builds a dialog on a hit.
                showArrival();
            }
        } else {
            // Info without conversion data ends here with a toast, whatever the value of from.
            ToastUtil.showToast("物流信息有误，请联系客服");
        }
    }

    @Override
    public void getLogisticsInfoError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * No re-centring happens when CommonUtil.isZeroPoint reports the coordinates as a zero point.
     */
    public void setCenter(double lat, double lon) {
        if (!CommonUtil.isZeroPoint(lat, lon)) {
            LatLng point = new LatLng(lat, lon);
            updateStatus(point);
        }
    }

    /**
     * Re-centres only when the point's screen position falls into the edge margins: 200 px at the
     * top and sides, 500 px at the bottom. On a 1080-px-wide screen, x = 950 exceeds 880 and
     * triggers an animation to zoom 15, while x = 500, y = 800 on a 2000-px-high screen leaves the
     * map alone. Without a projection the map jumps straight to the point.
     */
    public void updateStatus(LatLng point) {
        if (point == null) {
            return;
        }
        if (mBaiduMap.getProjection() != null) {
            Point p = mBaiduMap.getProjection().toScreenLocation(point);
            if (p.y < 200 ||  p.y > MyApplication.screenHeight - 500 || p.x < 200 || p.x > MyApplication.screenWidth - 200) {
                MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(15).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
            }
        } else {
            MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(15).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    ////////////////////////////////////////////////百度导航////////////////////////////////////////////////////////////////////////
    private static final String APP_FOLDER_NAME = "lyzs";
    /**
     * Taken from the map view in initData and used by the marker, route overlay and track drawing.
     * It stays null if initData returns early.
     */
    private BaiduMap mBaiduMap;
    private RoutePlanSearch mSearch = null;    // 搜索模块，也可去掉地图模块独立使用
    private BNRoutePlanNode mStartNode = null;

    /**
     * Asks the navigation SDK to plan a route from the stored start to the stored end. Handler
     * messages then report progress, and one branch opens NavigationActivity.
     */
    private void routeplanToNavi() {
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            ToastUtil.showToast("还未初始化!");
            return;
        }
        // A running cruise is stopped before the route plan is requested.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            //停止巡航服务
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        // The start node's name and description come from the address of the latest location fix.
        BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                .latitude(startLatitude)
                .longitude(startLongitude)
                .name(startAddressDes)
                .description(startAddressDes)
                .build();
        BNRoutePlanNode eNode = new BNRoutePlanNode.Builder()
                .latitude(endLatitude)
                .longitude(endLongitude)
                .name(endAddressDes)
                .description(endAddressDes)
                .build();
        mStartNode = sNode;
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);
        list.add(eNode);
        // The handler is bound to the main looper, so the toasts, the dialog dismissal and
        // startActivity run on the UI thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list, 1, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1000: {
                        ToastUtil.showToast("算路开始");
                    }
                    break;
                    // This branch closes the "planning route" progress dialog that onSingleClick
                    // showed and opens NavigationActivity.
                    case 1002: {
                        ToastUtil.showToast("算路成功");
                        Intent intent = new Intent(StartingBaiduNavigationActivity.this, NavigationActivity.class);
                        dismissProgressDialog();
                        startActivity(intent);
                    }
                    break;
                    // This branch only closes the progress dialog; the screen stays as it is.
                    case 1003: {
                        ToastUtil.showToast("算路失败");
                        dismissProgressDialog();
                    }
                    break;
                    case 8000: {
                        ToastUtil.showToast("算路成功准备进入导航");
                    }
                    break;
                }
            }
        });
    }

    /**
     * Only driving results are handled, matching the drivingSearch calls in this class; the other
     * result types are ignored.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // 创建DrivingRouteOverlay实例
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            // When no route lines come back, nothing is drawn and the driver gets no message.
            if (null != drivingRouteResult.getRouteLines() && drivingRouteResult.getRouteLines().size() > 0) {
                // 获取路径规划数据,(以返回的第一条数据为例)
                // 为DrivingRouteOverlay实例设置数据
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                // 在地图上绘制DrivingRouteOverlay
                overlay.addToMap();
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };

    @Override
    protected void initData() {
        super.initData();
        logisticsId = getIntent().getExtras().getString("logisticsId");
        destinationName = getIntent().getExtras().getString("destinationName");
        supply = getIntent().getExtras().getString("supply");
        starTimeStr = getIntent().getExtras().getString("starTime");
        String point = getIntent().getExtras().getString("point");
        // An empty destination ends the screen before the receiver and presenters are set up.
        // traceReceiver and mBaiduMap then stay null, which the null checks in onDestroy allow
        // for.
        if (TextUtils.isEmpty(point)) {
            ToastUtil.showToast("目的地格式错误，请联系客服");
            finish();
            return;
        }
        // Draws the received track points on the map in ascending order whenever a "yingyan_trace"
        // broadcast arrives.
        traceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                //接收轨迹信息
                if (action.equals("yingyan_trace")) {
                    ArrayList trackList = intent.getParcelableArrayListExtra("trace");
                    MapUtil.drawHistoryTrack(mBaiduMap, trackList, SortType.asc, 1);
                }
            }
        };
        IntentFilter filter = new IntentFilter("yingyan_trace");
        registerReceiver(traceReceiver, filter);
        //获取结束经纬度
        String[] endPoint = point.split(",");
        endLatitude = Double.parseDouble(endPoint[1]);
        endLongitude = Double.parseDouble(endPoint[0]);
        // Bundle.getDouble returns 0.0 when the extra is absent, which selects the 5000 m default
        // radius.
        fenceDistance = getIntent().getExtras().getDouble("fenceDistance");
        binder.tvSteelMillPlace.setText(supply);
        binder.tvFinalPlace.setText(destinationName);
        deleteLogisticsPresenter = new DeleteLogisticsPresenter(this);
        pauseNavigationPresenter = new PauseNavigationPresenter(this);
        confirmArrivalPresenter = new ConfirmArrivalPresenter(this);
        subsidyPresenter = new SubsidyPresenter(this);
        addPointPresenter = new AddPointPresenter(this);
        getLogisticsInfoPresenter = new GetLogisticsInfoPresenter(this);
        addPresenter(deleteLogisticsPresenter, pauseNavigationPresenter, confirmArrivalPresenter,subsidyPresenter, addPointPresenter, getLogisticsInfoPresenter);
        // The clicks are handled in onSingleClick.
        binder.tvDelete.setOnClickListener(this);
        binder.tvAriveStatus.setOnClickListener(this);
        binder.tvArivePause.setOnClickListener(this);
        binder.btContinueNavigation.setOnClickListener(this);
        mBaiduMap = binder.baiduMapView.getMap();
        binder.baiduMapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        // trackApp must be assigned before initLocation, which calls trackApp.queryDistance.
        trackApp = MyApplication.instance;
        powerManager = (PowerManager) trackApp.getApplication().getSystemService(Context.POWER_SERVICE);
        initLocation();
    }

    private PowerManager powerManager = null;
    private int from;
    private BroadcastReceiver traceReceiver;
    private double fenceDistance;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_staring_baidu_navigation;
    }

    /**
     * Routes view clicks by id: toolbar back and pause open the pause dialog, delete opens the
     * delete dialog, arrival fetches trip info under the 30 s limit, and continue-navigation plans
     * a route.
     */
    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_toolbar_back) {
            toastPause(true);
        } else if (id == R.id.tv_arive_status) {
            // Elapsed seconds are truncated. If 12.7 s have passed, diffTime is 12 and the toast
            // asks the driver to wait 18 more seconds.
            long tme = System.currentTimeMillis();
            long diffTime = (tme - lastCurrentTimeMillis) / 1000;
            if (diffTime >= 30) {
                // from = 1 makes the info callback refresh the destination and run the fence test
                // with a confirmation dialog.
                from = 1;
                getLogisticsInfoPresenter.getLogisticsInfo(logisticsId);
            } else {
                ToastUtil.showToast(String.format("您的操作过于频繁，请在%s秒后再进行物流状态变更。", 30 - diffTime));
            }
        } else if (id == R.id.tv_delete) {
            toastDelete();
        } else if (id == R.id.tv_arive_pause) {
            toastPause(false);
        } else if (id == R.id.bt_continue_navigation) {
            // A fast second tap is ignored, so two route plans are not started.
            if (Util.isFastClick()) {
                return;
            }
            if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
                return;
            }
            routeplanToNavi();
            showProgressDialog("规划路线中，请稍后");

        }
    }

    /**
     * Hint shown when the driver is outside the fence; both buttons only close it.
     */
    private void toastArrive() {
        new CommonDialog.Builder(this)
                .chooseConfirmOrYes(true)
                .setDialogContent("GPS尚未检测到您已经到达目的地附近。请您到达目的地再点击已经到达。")
                .setPositiveButton("确认", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setNegativeButton("取消",(dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
    }

    /**
     * The positive button pauses the trip under the same 30-second rule as arrival. The negative
     * button closes the dialog and, when it came from a back action, leaves the screen.
     */
    private void toastPause(boolean isBack) {
        new CommonDialog.Builder(this)
                .chooseConfirmOrYes(true)
                .setDialogTitle("提示!")
                .setDialogContent("确定暂停本次导航？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    long tme = System.currentTimeMillis();
                    long diffTime = (tme - lastCurrentTimeMillis) / 1000;
                    if (diffTime >= 30) {
                        pauseNavigationPresenter.pauseNavigation(logisticsId);
                    } else {
                        ToastUtil.showToast(String.format("您的操作过于频繁，请在%s秒后再进行物流状态变更。", 30 - diffTime));
                    }
                })
                .setNegativeButton("取消",(dialog, which) -> {
                    dialog.dismiss();
                    if (isBack) {
                        // In a lambda, super.finish() calls the base class's finish, so this
                        // class's finish override is skipped and the id stays in LocationUtil's
                        // started list.
                        super.finish();
                    }
                })
                .create();
    }

    /**
     * Deletion runs only after the driver confirms. The result arrives in deleteLogisticsSucceed
     * or deleteLogisticsError.
     */
    private void toastDelete() {
        new CommonDialog.Builder(this)
                .chooseConfirmOrYes(true)
                .setDialogContent("您确定要强制删除当前物流导航信息？该操作无法恢复！")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    deleteLogisticsPresenter.deleteLogistics(logisticsId);
                })
                .setNegativeButton("取消",(dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view gets the activity's state bundle so it can save its own state.
        binder.baiduMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binder.baiduMapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Both tracked dialogs are closed and cleared here, so events that arrive later build fresh
     * dialogs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binder.baiduMapView.onPause();
        isUpdateMap = false;
        if (null != commonDialog && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        if (null != commonDialog2 && commonDialog2.isShowing()) {
            commonDialog2.dismiss();
            commonDialog2 = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed while binder still exists, before the base class tears down.
        if (null != binder) {
            binder.baiduMapView.onDestroy();
        }
        super.onDestroy();
        if (null != commonDialog) {
            commonDialog = null;
        }
        if (null != commonDialog2) {
            commonDialog2 = null;
        }
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap.setMyLocationEnabled(false);
        }
        // 释放检索
        if (mSearch != null) mSearch.destroy();
        // Unregistered only when initData got far enough to register it.
        if (null != traceReceiver) {
            unregisterReceiver(traceReceiver);
        }
        // Releases the network listener that onPointEvent may have started.
        if (null != networkService){
            networkService.unregister();
            networkService = null;
        }

    }

    @Override
    public void deleteLogisticsSucceed(Boolean result) {
        // A false result does nothing, so the driver stays on the screen with no message.
        if (result) {
            ToastUtil.showToast("删除成功");
            // Tracing stops before the trip list is refreshed and the screen closes.
            trackApp.stopTrace();
            EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
            finish();
        }
    }

    @Override
    public void deleteLogisticsError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void pauseNavigationSucceed() {
        ToastUtil.showToast("暂停导航成功");
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        finish();
    }

    /**
     * Repeats the fence test with the current start and end coordinates. It shows the arrival
     * dialog only on a hit and nothing otherwise.
     */
    private void showArrival() {
        boolean result;
        if (fenceDistance == 0) {
            result = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), 5000, new LatLng(startLatitude, startLongitude));
        } else {
            result = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), (int) fenceDistance, new LatLng(startLatitude, startLongitude));
        }

        if (result) {
            // Any open arrival dialog is closed first, so repeated fetches do not stack dialogs.
            if (null != commonDialog && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }
            commonDialog = new AlertDialog.Builder(this).setTitle("GPS检测到您已经到达目的地附近，是否完成本次导航")
                    .setPositiveButton("确认", (dialog, which) -> {
                        // Same path as the from = 1 dialog: confirm directly when the trace
                        // service runs, otherwise start tracing, wait five seconds, confirm and
                        // stop tracing.
                        if (Util.isServiceRunning(getApplicationContext(), "com.baidu.trace.LBSTraceService")) {
                            confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
                        } else {
                            showProgressDialog("正在上传数据，请稍后");
                            //手动方法发起请求,睡眠5秒
                            MyApplication.instance.initTraceAndRequest(logisticsId, starTimeStr);
                            Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                                confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
                                dismissProgressDialog();
                                MyApplication.instance.stopTrace();
                            });
                        }

                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).create();
            commonDialog.show();
        }
    }

    @Override
    public void pauseNavigationError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * Tracing stops and the trip leaves the started list before the mock check. A mocked location
     * uploads LocationUtil's mock point, and the addPoint callbacks close the screen.
     */
    @Override
    public void confirmArrivalSucceed() {
        trackApp.stopTrace();
        //导航结束
        LocationUtil.deleteStartLogistics(logisticsId);
        if (Util.isMock(this)) {
            User.AddPoint point = LocationUtil.getMockPoint();
            addPointPresenter.addPointPost(point);
        } else {
            ToastUtil.showToast("导航完成");
            EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
            finish();
        }
    }

    @Override
    public void confirmArrivalError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * commonDialog holds the arrival prompt and commonDialog2 holds the location-service and
     * mock-location warnings; onPause closes both.
     */
    AlertDialog commonDialog, commonDialog2;

    /**
     * Each action string is checked in its own if, not else-if. onPointEvent runs after every
     * message, except that "current_location" returns early when endLatitude is not above zero.
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        if (baseMessageBean.getAction().equals("update_baidu_map")) {
            dismissProgressDialog();
            // Raising enterCount stops the one-time first-fix setup in locationNotify from
            // running. If this event comes before the first fix, that fix no longer draws the
            // route.
            enterCount += 1;
            MyApplication.instance.queryDistance();
            MyApplication.instance.queryHistoryTrack();
        }
        if (baseMessageBean.getAction().equals("distance")) {
            // Only the first comma field is used. "3.25,x" shows 3.25 km and requests the subsidy
            // for 3.25.
            String message = baseMessageBean.getMessage();
            String[] message1 = message.split(",");
            if (null != binder) {
                binder.tvAlreadyDistance.setText(message1[0] + "公里");
            }
            subsidyPresenter.getSubsidy(Double.parseDouble(message1[0]),logisticsId);
        }
        if (baseMessageBean.getAction().equals("open_location_service")) {
            if (null != commonDialog2 && commonDialog2.isShowing()) {
                commonDialog2.dismiss();
                commonDialog2 = null;
            }
            commonDialog2 = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请打开位置服务！")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            // Opens the system location settings. The dialog cannot be dismissed
                            // by back or an outside tap, because it is not cancelable.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    }).show();
        }
        if (baseMessageBean.getAction().equals("open_mock_location")) {
            if (null != commonDialog2 && commonDialog2.isShowing()) {
                commonDialog2.dismiss();
                commonDialog2 = null;
            }
            commonDialog2 = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("检测到您在使用GPS信号模拟器！该条物流异常，请与客服联系。")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            // The only button closes the screen, since the dialog cannot be
                            // cancelled.
                            finish();
                        }
                    }).show();
        }
        if (baseMessageBean.getAction().equals("current_location")) {
            // A non-positive destination latitude skips route planning.
            if (endLatitude <= 0) {
                LogUtils.e("地理编码失败,不规划路线");
                return;
            }
            String message = baseMessageBean.getMessage();
            // This message is "latitude,longitude", the reverse of the destination strings:
            // "39.9,116.4" sets startLatitude 39.9.
            String[] coordinate = message.split(",");
            startLatitude = Double.parseDouble(coordinate[0]);
            startLongitude = Double.parseDouble(coordinate[1]);
            from = 0;
            getLogisticsInfoPresenter.getLogisticsInfo(logisticsId);
            LatLng pt1 = new LatLng(startLatitude, startLongitude);
            LatLng pt2 = new LatLng(endLatitude, endLongitude);
            PlanNode stNode = PlanNode.withLocation(pt1);
            PlanNode enNode = PlanNode.withLocation(pt2);
            mBaiduMap.clear();
            mSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));
            // Besides the map route, this event also starts a navigation route plan, which can
            // open NavigationActivity.
            if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
                routeplanToNavi();
            }
        }
        // Confirms arrival without the fence test, using the same direct-or-delayed upload as the
        // dialogs.
        if (baseMessageBean.getAction().equals("confirm_arrival")) {
            if (Util.isServiceRunning(getApplicationContext(), "com.baidu.trace.LBSTraceService")) {
                confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
            } else {
                showProgressDialog("正在上传数据，请稍后");
                //手动方法发起请求,睡眠5秒
                MyApplication.instance.initTraceAndRequest(logisticsId, starTimeStr);
                Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
                        dismissProgressDialog();
                        MyApplication.instance.stopTrace();
                    }
                });
            }
        }

        onPointEvent(baseMessageBean);
    }
    private NetworkService networkService ;
    /**
     * A "point_un_upload_" event with "NETWORK_LOST" starts a single NetworkService listener. Any
     * other message on that action stops and clears it.
     */
    private void onPointEvent(BaseMessageBean eventBean) {
        if (TextUtils.equals(eventBean.getAction(), "point_un_upload_")) {
            if (TextUtils.equals(eventBean.getMessage(), "NETWORK_LOST")) {
                // 打开网络监听服务
                if (networkService == null) {
                    networkService = new NetworkService(this);
                    networkService.register();
                }
            } else {
                if (networkService != null) {
                    networkService.unregister();
                    networkService = null;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The back key does not close the screen directly; it opens the pause dialog in its
        // back-action form.
        toastPause(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish path that goes through this override and removes the trip from
        // the started list.
        LocationUtil.deleteStartLogistics(logisticsId);
    }

}
