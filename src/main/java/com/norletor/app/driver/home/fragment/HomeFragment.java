/*
 * Runs the driver app's home screen: a rotating banner, a horizontal strip of shortcut entries
 * with a scroll indicator, and a list of the user's current logistics orders. Everything is
 * reloaded by autoRefresh and by EventBus messages. The fragment is the view for many presenters:
 * each request goes out through a presenter and comes back through one of the ...Succeed/...Error
 * callbacks below, which fill the adapters or open the next screen. Taps on list items branch on
 * order status into navigation, arrival confirmation, start-off, a customer call or photo upload.
 * A CountDownTimer and location callbacks form a polling loop that re-fetches user info and orders
 * while a queued order has not yet joined its line, and reports when the user is inside the queue
 * radius.
 */
package com.norletor.app.driver.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.data.presenter.StartCaroffNewPresenter;
import com.norletor.app.driver.databinding.FragmentHomeBinding;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.home.activity.HomeQuerySteelPriceActivity;
import com.norletor.app.driver.home.activity.LogisticsManagementActivity;
import com.norletor.app.driver.home.activity.MyOptActivity;
import com.norletor.app.driver.home.activity.ShipManagementActivity;
import com.norletor.app.driver.home.activity.ShipManagerActivity;
import com.norletor.app.driver.home.activity.StartCaroffActivity;
import com.norletor.app.driver.home.activity.StartShipActivity;
import com.norletor.app.driver.home.activity.StartingBaiduNavigationActivity;
import com.norletor.app.driver.home.activity.UploadPicActivity;
import com.norletor.app.driver.home.adapter.HomeOptAdapter;
import com.norletor.app.driver.home.adapter.LogisticsManagementNewAdapter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.iview.IConfirmArrivalView;
import com.norletor.app.driver.home.iview.IContinueNavigationView;
import com.norletor.app.driver.home.iview.IDriverInfoListView;
import com.norletor.app.driver.home.iview.IGetBannerView;
import com.norletor.app.driver.home.iview.IHomeLogisticsView;
import com.norletor.app.driver.home.iview.IMySubsidyView;
import com.norletor.app.driver.home.iview.IQueueNotifyView;
import com.norletor.app.driver.home.iview.IQueueProcessInfoView;
import com.norletor.app.driver.home.iview.IQueueRelineView;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.home.iview.ISubsidyView;
import com.norletor.app.driver.home.iview.IUploadArrivalPondView;
import com.norletor.app.driver.home.presenter.CarManagerPresenter;
import com.norletor.app.driver.home.presenter.ConfirmArrivalPresenter;
import com.norletor.app.driver.home.presenter.ContinueNavigationPresenter;
import com.norletor.app.driver.home.presenter.DriverInfoListPresenter;
import com.norletor.app.driver.home.presenter.GetBannerPresenter;
import com.norletor.app.driver.home.presenter.HomeLogisticsPresenter;
import com.norletor.app.driver.home.presenter.MySubsidyPresenter;
import com.norletor.app.driver.home.presenter.PushPresenter;
import com.norletor.app.driver.home.presenter.QueueNotifyPresenter;
import com.norletor.app.driver.home.presenter.QueueProcessInfoPresenter;
import com.norletor.app.driver.home.presenter.QueueRelinePresenter;
import com.norletor.app.driver.home.presenter.SubsidyPresenter;
import com.norletor.app.driver.home.presenter.UploadArrivePondPresenter;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.BannerListResponse;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.MySubsidyEntity;
import com.norletor.app.driver.model.PushCustomData;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.VerfiedStatusEntity;
import com.norletor.app.driver.model.event.Events;
import com.norletor.app.driver.persion.activity.VerifiedPersonalActivity;
import com.norletor.app.driver.persion.activity.VerifiedStatusActivityNew;
import com.norletor.app.driver.persion.iview.IAreaView;
import com.norletor.app.driver.persion.iview.IAuthResultView;
import com.norletor.app.driver.persion.iview.IPersonView;
import com.norletor.app.driver.persion.iview.IVerifiedStatusView;
import com.norletor.app.driver.persion.presenter.AreaPresenter;
import com.norletor.app.driver.persion.presenter.AuthPersonalResultPresenter;
import com.norletor.app.driver.persion.presenter.UserInfoPresenter;
import com.norletor.app.driver.qr.activity.ScanQrActivity;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.tradecircle.iview.IMyInfoListView;
import com.norletor.app.driver.tradecircle.presenter.MyInfoListPresenter;
import com.norletor.app.driver.trans.activity.DriverTransStartStopActivity;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.OptUtil;
import com.norletor.app.driver.util.SecurityCheckUtil;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CommonDialog;
import com.norletor.app.driver.widget.LinearItemDecoration;
import com.norletor.app.driver.widget.ProgressDialog;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The shared fields below (logisticBean, carEntrance, vehicleId, the coordinates, needQueueBeans)
 * carry a choice made in one callback into a later asynchronous reply. Every flow that reads them
 * therefore depends on the field having been set by an earlier step.
 */
public class HomeFragment extends BaseSimpleFragment<FragmentHomeBinding> implements OnRefreshListener, IHomeLogisticsView, IMySubsidyView, IGetBannerView, ICarManagerView, IContinueNavigationView, ISubsidyView, IVerifiedStatusView, IStartCaroffView, IDriverInfoListView, IConfirmArrivalView, IAuthResultView, IAreaView, OnLoadMoreListener, IPersonView, IMyInfoListView, IQueueProcessInfoView, IQueueRelineView, IQueueNotifyView, IUploadArrivalPondView {
    private SubsidyPresenter subsidyPresenter;
    private HomeLogisticsPresenter homeLogisticsPresenter;
    private MySubsidyPresenter mySubsidyPresenter;
    private HomeOptAdapter homeOptAdapter;
    private LogisticsManagementNewAdapter adapter;
    private GetBannerPresenter getBannerPresenter;
    private CarManagerPresenter carManagerPresenter;
    private ContinueNavigationPresenter continueNavigationPresenter;
    private ConfirmArrivalPresenter confirmArrivalPresenter;
    private StartCaroffNewPresenter startCaroffNewPresenter;
    private UserInfoPresenter userInfoPresenter;
    private PushPresenter pushPresenter;
    private MyInfoListPresenter myInfoListPresenter;
    private QueueProcessInfoPresenter processInfoPresenter;
    private QueueRelinePresenter queueRelinePresenter;
    private QueueNotifyPresenter queueNotifyPresenter;
    private DriverInfoListPresenter driverInfoListPresenter;
    private AuthPersonalResultPresenter authPersonalResultPresenter;
    private AreaPresenter areaPresenter;
    private UploadArrivePondPresenter uploadArrivePondPresenter;

    /**
     * Created once by initCountDownTimer and reused. getUserInfo cancels it, and only
     * getHomeLogisticsSucceed and onReceiveLocationListener start it again, so it ticks only while
     * some order is waiting to join its queue.
     */
    private CountDownTimer countDownTimer;

    /**
     * logisticsId is set when a non-car status-5 item is tapped and is sent with the arrival
     * confirmation. vehicleId is filled only when a bound car's plate matches the tapped order's
     * vehicleNo, and it is passed to the start-off request.
     */
    private String logisticsId, vehicleId;
    /**
     * Holds the id of the order for which the in-progress prompt was last shown; a different
     * status-5 order replaces it. It starts as null, so the first status-5 order that has an id
     * gets prompted.
     */
    private String offeredLogisticsId;

    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    /**
     * Time in milliseconds of the last getUserInfo call; a timer tick issues another request only
     * once 9000 ms have passed since this moment.
     */
    private long lastRefresh;
    /**
     * Read by cardManagerListSucceed to choose between opening the start-off screen (0) and
     * checking the tapped order's plate before starting it in place (1).
     */
    private int carEntrance = 0; // 0：首页入口发车；1：物流列表发车
    /**
     * The order last tapped in the list. initLocation, startCar, cardManagerListSucceed and
     * startOffCarSucceed all read it, so those flows assume an item tap has happened before them.
     */
    private LogisticManagerEntity.DataBean logisticBean;

    @Override
    protected void initData() {
        super.initData();
        // Before any scrolling the status bar is made translucent over the header image; the
        // scroll listener below switches between this state and light mode.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
        binder.fragmentHomeHead.llMore.setOnClickListener(this);
        binder.ivScan.setOnClickListener(this);
        binder.getRoot().findViewById(R.id.tv_search).setOnClickListener(this);
        getBannerPresenter = new GetBannerPresenter(this);
        homeLogisticsPresenter = new HomeLogisticsPresenter(this);
        mySubsidyPresenter = new MySubsidyPresenter(this);
        carManagerPresenter = new CarManagerPresenter(this);
        driverInfoListPresenter = new DriverInfoListPresenter(this);
        continueNavigationPresenter = new ContinueNavigationPresenter(this);
        subsidyPresenter = new SubsidyPresenter(this);
        authPersonalResultPresenter = new AuthPersonalResultPresenter(this);
        confirmArrivalPresenter = new ConfirmArrivalPresenter(this);
        areaPresenter = new AreaPresenter(this);
        startCaroffNewPresenter = new StartCaroffNewPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        pushPresenter = new PushPresenter(this);
        myInfoListPresenter = new MyInfoListPresenter(this);
        processInfoPresenter = new QueueProcessInfoPresenter(this);
        queueRelinePresenter = new QueueRelinePresenter(this);
        queueNotifyPresenter = new QueueNotifyPresenter(this);
        uploadArrivePondPresenter = new UploadArrivePondPresenter(this);

        // Each presenter above receives this fragment as its view, so its results arrive through
        // the callbacks of the matching interface this class implements.
        addPresenter(getBannerPresenter, homeLogisticsPresenter, mySubsidyPresenter, driverInfoListPresenter,
                carManagerPresenter, continueNavigationPresenter, subsidyPresenter,
                authPersonalResultPresenter, confirmArrivalPresenter, areaPresenter, pushPresenter,
                startCaroffNewPresenter, userInfoPresenter, myInfoListPresenter, processInfoPresenter,
                queueRelinePresenter, queueNotifyPresenter, uploadArrivePondPresenter);

        binder.fragmentHomeHead.banner.setLoopTime(5000);
        binder.fragmentHomeHead.banner.setIndicator(new CircleIndicator(getActivity()));
        binder.fragmentHomeHead.banner.isAutoLoop(true);
        binder.homeLogistics.tvProgressMore.setOnClickListener(this);
        // Load-more is switched off; pull-to-refresh alone reloads, through onRefresh and then
        // autoRefresh.
        binder.refreshTitle.setEnableLoadMore(false);
        binder.refreshTitle.setOnRefreshListener(this);
        binder.refreshTitle.setOnLoadMoreListener(this);
        // Starts with no data; getHomeOptSucceed fills it, and taps on an entry go to
        // clickOptItem.
        homeOptAdapter = new HomeOptAdapter(null);
        homeOptAdapter.setClickCustom(this::clickOptItem);
        LinearItemDecoration decoration = new LinearItemDecoration(Util.dip2px(15));
        decoration.setColor(Color.WHITE);
        binder.fragmentHomeHead.rcHomeOpt.addItemDecoration(decoration);
        binder.fragmentHomeHead.rcHomeOpt.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binder.fragmentHomeHead.rcHomeOpt.setAdapter(homeOptAdapter);
        binder.fragmentHomeHead.seekBarIndicator.setPadding(0, 0, 0, 0);
        binder.fragmentHomeHead.seekBarIndicator.setThumbOffset(0);
        // Drives a SeekBar as a horizontal scroll indicator for the shortcut strip.
        binder.fragmentHomeHead.rcHomeOpt.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //水平可见的长度
                int extent = binder.fragmentHomeHead.rcHomeOpt.computeHorizontalScrollExtent();
                //水平滚动的范围
                int range = binder.fragmentHomeHead.rcHomeOpt.computeHorizontalScrollRange();
                //水平滚动的偏移量
                int offset = binder.fragmentHomeHead.rcHomeOpt.computeHorizontalScrollOffset();
                // The max is the scrollable distance and the progress is the current offset, so
                // the thumb shows the fraction scrolled. Example: a range of 1000 px and an extent
                // of 600 px give a max of 400; after scrolling 200 px the offset is 200 and the
                // thumb sits halfway. A call with dx 0 puts the thumb back at the start.
                binder.fragmentHomeHead.seekBarIndicator.setMax(range - extent);
                if (dx == 0) {
                    binder.fragmentHomeHead.seekBarIndicator.setProgress(0);
                } else if (dx > 0) {
                    binder.fragmentHomeHead.seekBarIndicator.setProgress(offset);
                } else if (dx < 0) {
                    binder.fragmentHomeHead.seekBarIndicator.setProgress(offset);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Each row is one order; row taps go to clickLogisticsManagementItem and queue buttons go
        // to clickQueueAction.
        adapter = new LogisticsManagementNewAdapter();
        LinearItemDecoration decoration1 = new LinearItemDecoration(Util.dip2px(15));
        decoration1.setColor(Color.WHITE);
        binder.homeLogistics.rylHomeList.addItemDecoration(decoration1);
        binder.homeLogistics.rylHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.homeLogistics.rylHomeList.setAdapter(adapter);
        adapter.setClickCustom(this::clickLogisticsManagementItem);
        adapter.setClickQueueAction(this::clickQueueAction);
        adapter.bindToRecyclerView(binder.homeLogistics.rylHomeList);
        // The empty view (reading "no vehicles currently driving") is attached but disabled right
        // after, so nothing shows before the first reply. getHomeLogisticsSucceed turns it on only
        // when the list comes back empty.
        View empyView = LayoutInflater.from(getContext()).inflate(R.layout.manager_empy_view, null);
        ((ImageView) empyView.findViewById(R.id.error_img)).setImageResource(R.mipmap.emptypage_car);
        ((TextView) empyView.findViewById(R.id.error_msg)).setText("暂无行驶中车辆");
        adapter.setEmptyView(empyView);
        adapter.isUseEmpty(false);
        // Stays hidden until getPersonInfoSucceed finds that the user is a driver or a ship owner.
        binder.homeLogistics.llLogistics.setVisibility(View.GONE);
        // Once the scroll position passes the pixel value of 140 dp, the status bar switches to
        // light mode; scrolling back above it restores the translucent bar.
        binder.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= Util.dip2px(140)) {
                StatusBarUtil.setLightMode(getActivity());
            } else {
                StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
            }
        });
        // This must come before autoRefresh, because autoRefresh reaches getUserInfo, which calls
        // cancel on countDownTimer without a null check.
        initCountDownTimer();
        autoRefresh();
        LoginInfo loginInfo = SPUtil.getObject("token", LoginInfo.class);
        // Only a logged-in user triggers the device binding here; the same call also runs when a
        // "login" message arrives.
        if (loginInfo.isLogin()) pushBindDevice();
    }

    /**
     * Opens the navigation screen for one order, passing its id, destination name, factory name,
     * start time, fence distance and destination point as extras. It is used for status-5 car
     * orders, after continue-navigation succeeds, after a start-off succeeds, and from the
     * in-progress prompt.
     */
    private void goStartingActivity(LogisticManagerEntity.DataBean bean) {
        Intent intent = new Intent(getActivity(), StartingBaiduNavigationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("logisticsId", bean.id);
        bundle.putString("destinationName", bean.destination);
        bundle.putString("supply", bean.factoryName);
        bundle.putString("starTime", bean.starTime);
        bundle.putDouble("fenceDistance", bean.fenceDistance);
        bundle.putString("point", bean.destinationPoint);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initCountDownTimer() {
        if (countDownTimer == null) {
            // A duration of Long.MAX_VALUE makes the timer effectively endless: it ticks every
            // 10000 ms until cancelled, and onFinish is not reached in practice.
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 10000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: with lastRefresh at 0, a tick at 10000 ms gives 10000 ≥ 9000, so
                    // user info is fetched. A tick only 5000 ms after a refresh started elsewhere
                    // is skipped. The 9000 ms bound leaves room for ticks that arrive slightly
                    // early.
                    if (System.currentTimeMillis() - lastRefresh >= 9000L) {
                        getUserInfo();
                    }
                    LogUtils.i("millisUntilFinished = " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    LogUtils.i("millisUntilFinished = onFinish");
                }
            };
        }
    }

    /**
     * Filled by the location callback: start is the current position and end is parsed from point.
     * The values persist between calls.
     */
    double startLatitude, startLongitude, endLatitude, endLongitude;
    /**
     * Arrival radius taken from the tapped order; a value of 0 makes initLocation fall back to a
     * 5000 radius.
     */
    private double fenceDistance;
    /**
     * Destination as "longitude,latitude", the order in which initLocation parses it.
     */
    private String point;

    /**
     * Requests the current location and, once it arrives, does one of two things. For a car order
     * with status 6 it opens the start-off confirmation. Otherwise it checks whether the position
     * lies within the arrival radius of the destination and asks the user to confirm arrival. It
     * reads logisticBean, point and fenceDistance, so callers set those first; a status-6 order
     * that is not a car goes on to the arrival check.
     */
    private void initLocation() {
        LocationUtil.initLocation(getContext(), location -> {
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
            if ("car".equals(logisticBean.nature) && logisticBean.status == 6) {
                startCar();
                return;
            }
            if (!TextUtils.isEmpty(point)) {
                // Example: a point of "120.5,30.25" gives endLongitude 120.5 and endLatitude
                // 30.25; a point without a comma sets only the longitude.
                String[] split = point.split(",");
                if (split.length > 1) {
                    endLatitude = Double.parseDouble(split[1]);
                }
                endLongitude = Double.parseDouble(split[0]);
            }
            LogUtils.e("startLatitude=" + startLatitude + ",startLongitude=" + startLongitude + "endLatitude=" + endLatitude + ",endLongitude=" + endLongitude);
            // A fenceDistance of 0 selects a 5000 radius; any other value is truncated to int, so
            // 1234.9 becomes 1234.
            boolean isConfirm = fenceDistance == 0 ? SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), 5000, new LatLng(startLatitude, startLongitude)) :
                    SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude, endLongitude), (int) fenceDistance, new LatLng(startLatitude, startLongitude));
            if (isConfirm) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定已到达目的地附近？")
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                        .setPositiveButton("确定", (dialog12, which) -> {
                            dialog12.dismiss();
                            // The position is sent as "longitude,latitude", while the start-off
                            // request in startCar sends "latitude,longitude".
                            confirmArrivalPresenter.confirmArrival(logisticsId, "", startLongitude + "," + startLatitude);
                        }).show();
            } else {
                // Outside the radius nothing is sent; the user is only told that GPS has not yet
                // detected them near the destination.
                ToastUtil.showToast("GPS尚未检测到您已经到达目的地附近。请您到达目的地再点击已经到达。");
            }
        });
    }

    @Override
    public void confirmArrivalSucceed() {
        // Arrival confirmation follows taps on non-car status-5 orders, and this reload requests
        // the ferry list.
        homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "ferry");
    }

    @Override
    public void confirmArrivalError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void authPersonalResultSucceed(AuthResultEntity entity) {
        if (entity.data != null) {
            // The dialog text comes from a string resource for codes 100, 300 and 500, and from
            // the server message for any other code; a null data object shows no dialog at all.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            if (entity.data.code == 100) {
                builder.setMessage(R.string.no_authentication);
            } else if (entity.data.code == 300) {
                builder.setMessage(R.string.on_authentication);
            } else if (entity.data.code == 500) {
                builder.setMessage(R.string.authentication_fail);
            } else {
                builder.setMessage(entity.data.message);
            }
            AlertDialog dialog = builder.setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                    .setPositiveButton("前去查看", (dialog1, which) -> {
                        dialog1.dismiss();
                        Intent intent = null;
                        // Code 100 opens the personal verification form at page 0. Codes 200, 300,
                        // 400, 401, 500 and 501 open the status page with the message, desc and
                        // code. Any other code just closes the dialog.
                        switch (entity.data.code) {
                            case 100:
                                intent = new Intent(getActivity(), VerifiedPersonalActivity.class);
                                intent.putExtra("page", 0);
                                startActivity(intent);
                                break;
                            case 200:
                            case 300:
                            case 400:
                            case 401:
                            case 500:// 不通过
                            case 501:
                                intent = VerifiedStatusActivityNew.intent(getActivity()
                                        , entity.data.message, entity.data.desc, entity.data.code, "person");
                                startActivity(intent);
                                break;
                        }
                    }).create();
            dialog.show();
        }
    }

    @Override
    public void authPersonalResultError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void getAreaSucceed(List<AreaEntity> areaEntries) {
        // An empty reply is not cached, so the next autoRefresh asks for areas again because the
        // cached list is still empty.
        if (areaEntries == null || areaEntries.size() == 0) return;
        UserInfoUtil.getInstants().setAreaList(areaEntries);
    }

    @Override
    public void getAreaError(String msg) {

    }

    @Override
    public void startOffCarSucceed(String logisticsId) {
        // Navigation opens with the order held in logisticBean (the tapped one), and then the
        // whole home screen reloads.
        ToastUtil.showToast("发车成功");
        goStartingActivity(logisticBean);
        onRefresh(binder.refreshTitle);
    }

    @Override
    public void startoffError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getPersonInfoSucceed(UserInfoEntity userInfoEntity) {
        // First posts "show_data" to other listeners, then picks the list to load by role. driver
        // is checked first, so a user with both roles sees car orders; a user with neither role
        // has the section hidden. This reply also feeds the polling loop, since the logistics
        // reply decides whether the timer restarts.
        EventBus.getDefault().post(new BaseMessageBean("show_data", "message_success"));
        if (userInfoEntity.driver) {
            binder.homeLogistics.llLogistics.setVisibility(View.VISIBLE);
            homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "car");
        } else if (userInfoEntity.shipOwner) {
            binder.homeLogistics.llLogistics.setVisibility(View.VISIBLE);
            homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "ferry");
        } else {
            binder.homeLogistics.llLogistics.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPersonInfoError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getMyInfoListSucceed(MyUserInfoListResponse myUserInfoEntity) {
        UserInfoUtil.getInstants().setUserMomentInfo(myUserInfoEntity);
    }

    @Override
    public void getMyInfoListError(String msg) {
    }


    @Override
    public void getDriverInfoListSucceed(boolean isRefresh, CarManagerEntity carManagerEntity) {
        // This is the gate for starting a ship voyage. With no ships, the user is offered a way to
        // add one. An order with status 0 or 5 already in the list blocks the start with a dialog.
        // Otherwise the start-ship screen opens.
        if (carManagerEntity == null || carManagerEntity.data.size() == 0) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("你还没有船舶不能启航,是否添加新的船舶？")
                    .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                    .setPositiveButton("确定", (dialog1, which) -> {
                        dialog1.dismiss();
                        Intent intent = new Intent(getActivity(), ShipManagerActivity.class);
                        startActivity(intent);
                    }).create();
            dialog.show();
            return;
        }
        List<LogisticManagerEntity.DataBean> data = adapter.getData();
        if (data.size() != 0) {
            // havWork stays true only when no listed order has status 0 or 5; false means a trip
            // is in progress and a new start is refused.
            boolean havWork = true;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).status == 0 || data.get(i).status == 5) {
                    havWork = false;
                    break;
                }
            }
            if (!havWork) {
                new CommonDialog.Builder(getActivity())
                        .setDialogTitle("提示")
                        .setDialogContent("您当前有船舶已启航，无法开始新的启航！请在船运管理中进行设置。")
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create();
                return;
            }
        }
        Intent intent = new Intent(getActivity(), StartShipActivity.class);
        startActivity(intent);
    }

    @Override
    public void getDriverInfoListError(String msg) {

    }

    @Override
    public void onResume() {
        // autoRefresh runs on every resume, so returning from any opened screen reloads the
        // banner, the shortcuts, the areas (if none are cached), user info and moment info.
        autoRefresh();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binder.fragmentHomeHead.banner.isAutoLoop(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        // The order-list entry first requires checkLogin to pass. Drivers then go to logistics
        // management and ship owners to ship management. Users whose identifies contain "UNAUTH"
        // get the authentication dialog, and everyone else gets a toast.
        if (id == R.id.tv_progress_more) {
            UserInfoUtil.checkLogin(getContext(), null, () -> {
                UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
                if (userInfo.driver) {
                    startActivity(new Intent(getActivity(), LogisticsManagementActivity.class));
                } else if (userInfo.shipOwner) {
                    startActivity(new Intent(getActivity(), ShipManagementActivity.class));
                } else if (userInfo.identifies != null && userInfo.identifies.contains("UNAUTH")) {
                    authPersonalResultPresenter.authPersonalResult(null, "realname", "checkStatus");
                } else {
                    ToastUtil.showToast("只有司机才能使用此功能");
                }
            });
        } else if (id == R.id.iv_scan) {
            startActivity(new Intent(getActivity(), ScanQrActivity.class));
        } else if (id == R.id.tv_search) {
            Intent intent = new Intent(getActivity(), HomeQuerySteelPriceActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_more) {
            UserInfoUtil.checkLogin(getContext(), null, () -> {
                startActivity(new Intent(getActivity(), MyOptActivity.class));
            });
        }
    }

    private void startCar() {
        // Builds the start-off confirmation from logisticBean. The contract number, gross weight
        // and net weight rows are made visible only when their fields are non-empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_confirm_message, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        TextView tvSteelMill = view.findViewById(R.id.tv_steel_mill);
        TextView tvDestination = view.findViewById(R.id.tv_destination);
        TextView etLoadingVehicle = view.findViewById(R.id.et_loading_vehicle);
        TextView tvSupplyCompany = view.findViewById(R.id.tv_supply_company);
        TextView etContractNo = view.findViewById(R.id.et_contract_no);
        TextView tvSupplier = view.findViewById(R.id.tv_supplier);
        TextView tvTypeGoods = view.findViewById(R.id.tv_type_goods);
        TextView etWeightNet = view.findViewById(R.id.et_weight_net);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        RelativeLayout rlWeightGross = view.findViewById(R.id.rl_weight_gross);
        RelativeLayout rlWeightNet = view.findViewById(R.id.rl_weight_net);
        RelativeLayout rlContractNo = view.findViewById(R.id.rl_contract_no);
        TextView etWeightGross = view.findViewById(R.id.et_weight_gross);

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // vehicleId must already hold the matched car's id; this dialog is reached through
            // cardManagerListSucceed after the plate check has set it.
            startCaroffNewPresenter.startOffCar(logisticBean.id, logisticBean.steelId, logisticBean.cargoId, logisticBean.supplier, logisticBean.supplyCompany, vehicleId, startLatitude + "," + startLongitude,logisticBean.logisticsConfigId,logisticBean.unloadingAddressId);
        });

        tvSteelMill.setText(logisticBean.factoryName);
        tvDestination.setText(logisticBean.destination);
        etLoadingVehicle.setText(logisticBean.vehicleNo);
        tvSupplyCompany.setText(logisticBean.supply);
        if (!TextUtils.isEmpty(logisticBean.businessNo)) {
            rlContractNo.setVisibility(View.VISIBLE);
            etContractNo.setText(logisticBean.businessNo);
        }
        if (!TextUtils.isEmpty(logisticBean.wight)) {
            rlWeightGross.setVisibility(View.VISIBLE);
            etWeightGross.setText(logisticBean.wight);
        }
        if (!TextUtils.isEmpty(logisticBean.pureWeight)) {
            rlWeightNet.setVisibility(View.VISIBLE);
            etWeightNet.setText(logisticBean.pureWeight);
        }
        tvSupplier.setText(logisticBean.secondName);
        tvTypeGoods.setText(logisticBean.cargoType);
        dialog.show();
    }

    private void contactCustomer() {
        // Requests the CALL_PHONE permission. When it is granted, a dialog offers to dial the
        // service number directly with ACTION_CALL. When it is denied, one of two toasts appears,
        // depending on whether the system will still show a rationale.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
            if (permission.granted) {
                Uri data = Uri.parse("tel:4000000000");
                new CommonDialog.Builder(getActivity())
                        .chooseConfirmOrYes(true)
                        .setDialogContent("客服电话：4000000000")
                        .setDialogTitle("联系客服")
                        .setPositiveButton("立即拨打",
                                (dialog, which) -> startActivity(new Intent(Intent.ACTION_CALL, data)))
                        .create();
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtil.showToast("开启电话权限才能正常拨打电话");
            } else {
                ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        autoRefresh();
    }

    public void autoRefresh() {
        // Entry point for every full reload; it returns early when the view binding is gone. It
        // resets the no-more-data state, fetches the banner and shortcuts, fetches areas only when
        // none are cached, and starts the user-info-then-orders chain.
        if (binder == null) return;
        binder.refreshTitle.resetNoMoreData();
        getBannerPresenter.getBannerList("index");
        getBannerPresenter.getHomeOptList("opt");
        List<AreaEntity> areas = UserInfoUtil.getInstants().getAreaList();
        if (areas == null || areas.size() == 0) areaPresenter.getArea();
        getUserInfo();

        LoginInfo loginInfo = SPUtil.getObject("token", LoginInfo.class);
        if (loginInfo.isLogin())
            myInfoListPresenter.getMyInfoList(UserInfoUtil.getInstants().getSelfID());
    }

    private void getUserInfo() {
        // Records the time and stops the timer before asking for user info. The reply leads to
        // getHomeLogisticsSucceed, which starts the timer again only if some order still waits to
        // queue. A logged-out user sends no request, so the timer stays stopped.
        lastRefresh = System.currentTimeMillis();
        countDownTimer.cancel();
        LoginInfo loginInfo = SPUtil.getObject("token", LoginInfo.class);
        if (loginInfo.isLogin()) userInfoPresenter.getUserInfos();
    }

    @Override
    public void getHomeLogisticsSucceed(boolean isRefresh, LogisticManagerEntity logisticManagerEntity) {
        // The queue targets are rebuilt from each reply; clearing first drops orders that have
        // since joined their line or left the list.
        needQueueBeans.clear();
        // On an empty reply the timer is not restarted, so polling ends here until another
        // refresh.
        if (logisticManagerEntity == null || logisticManagerEntity.data == null || logisticManagerEntity.data.size() == 0) {
            adapter.setNewData(null);
            adapter.isUseEmpty(true);
            return;
        }
        // The saved list of started orders is cleared before the first status-5 order is examined.
        // For a car order, the id is added and initTraceAndRequest is called when gathering has
        // not started; otherwise only queryDistance runs. The loop stops at the first status-5
        // order whatever its nature.
        SPUtil.remove("start_logistics_list");
        for (LogisticManagerEntity.DataBean logistics : logisticManagerEntity.data) {
            if (logistics.status != 5) continue;
            if ("car".equals(logistics.nature)) {
                LogUtils.e("isGatherStarted = " + MyApplication.instance.isGatherStarted);
                if (!MyApplication.instance.isGatherStarted) {
                    LocationUtil.addStartLogisticsList(logistics.id);
                    MyApplication.instance.initTraceAndRequest(logistics.id, logistics.starTime);
                } else {
                    MyApplication.instance.queryDistance();
                }
            }
            break;
        }
        for (LogisticManagerEntity.DataBean data : logisticManagerEntity.data) {
            // indexOf relies on DataBean.equals to find the same order in the old list. The
            // previous queueProcessInfo is copied over so that a row keeps its queue details until
            // the fresh getProcessInfo reply lands in getInfoSuccess.
            int index = adapter.getData().indexOf(data);
            if (index >= 0) {
                data.queueProcessInfo = adapter.getData().get(index).queueProcessInfo;
            }
            // Every lineup order gets its queue info requested. One that is not yet in line
            // (inline 0) and has a "longitude,latitude" destination also becomes a target for the
            // distance check.
            if (data.lineup == 1) {
                processInfoPresenter.getProcessInfo(data.id);
                if (data.inline == 0 && !TextUtils.isEmpty(data.destinationPoint) && data.destinationPoint.contains(",")) {
                    needQueueBeans.add(new NeedQueueBean(data.id, data.lineRange, data.destinationPoint));
                }
            }
        }
        LogUtils.i("needQueueBeans.size = " + needQueueBeans.size());
        // When targets exist, a location reading is sent to onReceiveLocationListener and the
        // timer restarts from a fresh 10000 ms cycle.
        if (needQueueBeans.size() > 0) {
            LocationUtil.initLocation(getContext(), this::onReceiveLocationListener);
            countDownTimer.cancel();
            countDownTimer.start();
        }
        adapter.setNewData(logisticManagerEntity.data);
        adapter.isUseEmpty(false);
        // Offers to open the first status-5 logistics only; the break keeps it to a single prompt
        // per load, and a logistics already offered is not offered again on later reloads.
        for (LogisticManagerEntity.DataBean logistics : logisticManagerEntity.data) {
            if (logistics.status == 5) {
                if (TextUtils.equals(logistics.id, offeredLogisticsId)) break;
                offeredLogisticsId = logistics.id;
                new CommonDialog.Builder(getContext())
                        .chooseConfirmOrYes(true)
                        .setDialogContent("系统检测到当前有进行中到物流,是否进入物流详情页面")
                        .setPositiveButton("确认", (dialog, which) -> {
                            SecurityCheckUtil.isSafe(getContext(), () -> goStartingActivity(logistics));
                            dialog.dismiss();
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create();
                break;
            }
        }
    }

    @Override
    public void getHomeLogisticError(String msg) {
        // This error path ends pull-to-refresh as failed; on the success path the refresh is ended
        // by getBannerSucceed.
        binder.refreshTitle.finishRefresh(false);
        ToastUtil.showToast(msg);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void mySubsidySucceed(MySubsidyEntity mySubsidyEntities) {

    }

    @Override
    public void mySubsidyError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Stopping the timer keeps its ticks from calling getUserInfo after the view is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void getBannerSucceed(List<BannerResponse> bannerResponseList) {
        // Ends pull-to-refresh as a success, then rebinds the banner with one image per entry in
        // reply order, each loaded with R.mipmap.banner as placeholder.
        binder.refreshTitle.finishRefresh(true);
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < bannerResponseList.size(); i++) {
            if (bannerResponseList.get(i).getPrcture().startsWith("http")) {
                urlList.add(bannerResponseList.get(i).getPrcture());
            } else {
                urlList.add(bannerResponseList.get(i).getPrcture());
            }
        }
        binder.fragmentHomeHead.banner.setAdapter(new BannerImageAdapter<String>(urlList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideLoader.loadBannerImage(data, holder.imageView, R.mipmap.banner);
            }
        });
    }

    @Override
    public void getHomeOptSucceed(List<BannerResponse> responses) {
        // A null or empty reply leaves the previous shortcuts in place. More than 4 entries show
        // the scroll indicator, and 4 or fewer hide it.
        if (responses != null && responses.size() > 0) {
            homeOptAdapter.setNewData(responses);
            if (responses.size() > 4) {
                binder.fragmentHomeHead.seekBarIndicator.setVisibility(View.VISIBLE);
            } else {
                binder.fragmentHomeHead.seekBarIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getBannerError(String msg) {
        binder.refreshTitle.finishRefresh(false);
    }

    @Override
    public void getHomeOptError(String msg) {
        binder.refreshTitle.finishRefresh(false);
    }

    public void clickOptItem(View view, BannerResponse bean) {
        // A shortcut tap is handled through OptUtil. The callback action "authPersonalResult"
        // shows the authentication dialog. A bean url of "transportstart" starts the car start-off
        // check from the home entry (carEntrance 0, with a progress dialog), and "shipsportstart"
        // starts the ship check.
        OptUtil.openOptActivity(getActivity(), bean, action -> {
            if (TextUtils.equals("authPersonalResult", action)) {
                authPersonalResultPresenter.authPersonalResult(null, "realname", "checkStatus");
            } else if (TextUtils.equals("transportstart", bean.getUrl())) {
                carEntrance = 0;
                ProgressDialog.showProgress(getChildFragmentManager(), null);
                carManagerPresenter.getCardManagerList(true, 1, 20);
            } else if (TextUtils.equals("shipsportstart", bean.getUrl())) {
                driverInfoListPresenter.getDriverInfoList(false, 1, 20);
            }
        });
    }

    @Subscribe
    public void onLogisticQueueEvent(QueueProcessInfo queueProcessInfo) {
        // Lets queue info posted elsewhere update the matching row in the same way as a presenter
        // reply.
        getInfoSuccess(queueProcessInfo);
    }

    @Subscribe
    public void onPushCustomDataEvent(PushCustomData data) {
        // Handles pushes whose action starts with "queue_logistics_call". It refreshes that
        // order's queue info, and for status "2" with a message it shows a factory-entry reminder
        // on whichever AppCompatActivity is in front, rather than on this fragment. With no
        // threadMode set, it runs on the posting thread.
        if (data == null) return;
        if (TextUtils.isEmpty(data.getAction())) return;
        if (data.getAction().startsWith("queue_logistics_call")) {
            Map<String, String> p = data.getParam();
            if (p == null) return;
            if (!TextUtils.isEmpty(p.get("id"))) {
                processInfoPresenter.getProcessInfo(p.get("id"));
            }
            String msg = p.get("msg");
            if (!TextUtils.isEmpty(msg) && TextUtils.equals("2", p.get("status")) &&
                    MyApplication.foregroundActivity instanceof AppCompatActivity)
                QueueNotifyDialog.showDialog(((AppCompatActivity) MyApplication.foregroundActivity).getSupportFragmentManager(),
                        "进厂提醒", msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAreaDataEvent(Events.RefreshAreaData event) {
        areaPresenter.getArea();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerListResponseEvent(BannerListResponse responses) {
        // Opens in-app banner targets through OptUtil, with the image url used for both bean
        // fields. Unlike clickOptItem, each start flow here is wrapped in the SecurityCheckUtil
        // check and shows no progress dialog.
        LogUtils.i(responses.toString());
        if (responses.isArticle()) {// 新闻
            if (!TextUtils.isEmpty(responses.getImgUrl())) {

            }
        } else if (responses.isInside()) {
            String imgUrl = responses.getImgUrl();
            BannerResponse bean = new BannerResponse(imgUrl, imgUrl);
            OptUtil.openOptActivity(getActivity(), bean, action -> {
                if (TextUtils.equals("authPersonalResult", action)) {
                    authPersonalResultPresenter.authPersonalResult(null, "realname", "checkStatus");
                } else if (TextUtils.equals("transportstart", bean.getUrl())) {
                    SecurityCheckUtil.isSafe(getContext(), () -> {
                        carEntrance = 0;
                        carManagerPresenter.getCardManagerList(true, 1, 20);
                    });
                } else if (TextUtils.equals("shipsportstart", bean.getUrl())) {
                    SecurityCheckUtil.isSafe(getContext(), () -> {
                        driverInfoListPresenter.getDriverInfoList(false, 1, 20);
                    });
                }
            });
        }
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        // Dispatches app-wide messages by action string. The checks are independent ifs, so a
        // message runs every branch whose action matches; a login message both binds the device
        // and reloads.
        super.onMainThreadEventBus(messageBean);
        if (messageBean.getAction().equals("login")) {
            pushBindDevice();
            autoRefresh();
        }
        if (messageBean.getAction().equals("logout")) autoRefresh();
        if (TextUtils.equals("real_name_authentication_result", messageBean.getAction()) ||
                TextUtils.equals("verify_status", messageBean.getAction())) {
            LoginInfo info = SPUtil.getObject("token", LoginInfo.class);
            if (info.isLogin()) {
                autoRefresh();
            }
        }
        if (messageBean.getAction().equals("action_logistics") ||
                TextUtils.equals("freight_start_stop_update", messageBean.getAction())) {
            LoginInfo info = SPUtil.getObject("token", LoginInfo.class);
            if (info.isLogin()) {
                UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
                // driver is checked first, so a user with both roles reloads car logistics only.
                if (userInfo.driver)
                    homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "car");
                else if (userInfo.shipOwner)
                    homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "ferry");
            }
        }
        if (messageBean.getAction().equals("distance")) {
            LoginInfo info = SPUtil.getObject("token", LoginInfo.class);
            if (info.isLogin()) {
                // The message has the form "number,text": for example "12.5,abc" sends 12.5 and
                // "abc" to the subsidy request.
                String msg[] = messageBean.getMessage().split(",");
                subsidyPresenter.getSubsidy(Double.parseDouble(msg[0]), msg[1]);
            }
        }
        if (messageBean.getAction().equals("trace_started")) {
            LoginInfo info = SPUtil.getObject("token", LoginInfo.class);
            if (info.isLogin()) {
                MyApplication.instance.queryDistance();
            }
        }
        if (TextUtils.equals("event_refresh_opt", messageBean.getAction())) {
            getBannerPresenter.getHomeOptList("opt");
        }
    }

    @Override
    public void getSubsidySucceed(double subsidy, double distance) {
        // Writes the subsidy as a string into the first order with status 0 or 5 (3.5 becomes
        // "3.5"), then redraws the list. An empty list is left alone.
        List<LogisticManagerEntity.DataBean> data = adapter.getData();
        if (data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).status == 0 || data.get(i).status == 5) {
                data.get(i).subsidy = subsidy + "";
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSubsidyError(String msg) {

    }

    // 开始发车
    @Override
    public void cardManagerListSucceed(boolean isRefresh, List<CarManagerEntity.DataBean> carManagerEntities) {
        // This car-list reply serves two paths chosen by carEntrance. With 0 (home entry), it
        // checks that cars exist and that no trip is active, then opens the start-off screen. With
        // 1 (a tapped status-6 order), it also requires a car whose plate equals the order's
        // vehicleNo, stores that car's id in vehicleId, and then asks for location permission to
        // reach initLocation and startCar.
        ProgressDialog.dismissProgress();
        if (carEntrance == 0) {
            if (carManagerEntities.size() == 0) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("你还没有车辆不能发车,是否添加车辆？")
                        .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                        .setPositiveButton("确定", (dialog1, which) -> {
                            dialog1.dismiss();
                            Intent intent = new Intent(getActivity(), CarManagerActivity.class);
                            startActivity(intent);
                        }).create();
                dialog.show();
                return;
            }
            List<LogisticManagerEntity.DataBean> data = adapter.getData();
            if (data.size() != 0) {
                boolean havWork = true;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).status == 0 || data.get(i).status == 5) {
                        havWork = false;
                        break;
                    }
                }
                if (!havWork) {
                    new CommonDialog.Builder(getActivity())
                            .setDialogTitle("提示")
                            .setDialogContent("您当前有车辆在行驶中/暂停中，无法开始新的发车！请在物流管理中进行设置。")
                            .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create();
                    return;
                }
            }
            Intent intent = new Intent(getActivity(), StartCaroffActivity.class);
            startActivity(intent);
            return;
        }
        if (carManagerEntities.size() == 0) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("你还没有车辆不能发车,是否添加车辆？")
                    .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                    .setPositiveButton("确定", (dialog1, which) -> {
                        dialog1.dismiss();
                        Intent intent = new Intent(getActivity(), CarManagerActivity.class);
                        startActivity(intent);
                    }).create();
            dialog.show();
            return;
        }
        boolean isBoundCar = false;
        for (int i = 0; i < carManagerEntities.size(); i++) {
            // The plates are compared with String.equals, which is case- and space-sensitive. If
            // no car matches, the toast appears and the flow stops.
            if (carManagerEntities.get(i).numberPlate.equals(logisticBean.vehicleNo)) {
                vehicleId = carManagerEntities.get(i).id;
                isBoundCar = true;
                break;
            }
        }
        if (!isBoundCar) {
            ToastUtil.showToast("您绑定的车牌号与货主提供信息不符，请重新绑定或联系货主");
            return;
        }
        List<LogisticManagerEntity.DataBean> data = adapter.getData();
        if (data.size() != 0) {
            boolean havWork = true;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).status == 0 || data.get(i).status == 5) {
                    havWork = false;
                    break;
                }
            }
            if (!havWork) {
                new CommonDialog.Builder(getActivity())
                        .setDialogTitle("提示")
                        .setDialogContent("您当前有车辆在行驶中/暂停中，无法开始新的发车！请在物流管理中进行设置。")
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create();
                return;
            }
        }
        // After the permission check, initLocation sees logisticBean as a status-6 car order and
        // opens the start-off dialog; exceptions thrown there are only logged.
        PermissionUtils.checkLocationFile(getActivity(), new PermissionUtils.Function() {
            @Override
            public void call() {
                try {
                    initLocation();
                } catch (Exception e) {
                    Log.d("testtest", "call: ", e);
                }
            }
        });
    }

    @Override
    public void cardManagerListError(String msg) {
        ProgressDialog.dismissProgress();
    }

    private void clickQueueAction(String id, String position) {
        // Asks the server to put the order back into its queue; both reply callbacks refresh the
        // order's queue info and post "progress_dialog_dismiss".
        ProgressDialog.showProgress(getChildFragmentManager(), null);
        queueRelinePresenter.processReline(id);
    }

    // 物流管理 item 点击
    private void clickLogisticsManagementItem(LogisticManagerEntity.DataBean logisticBean) {
        // Stores the tapped order for the later asynchronous steps before branching on its status.
        this.logisticBean = logisticBean;
        onCheckLogisticStatus(logisticBean);
    }

    private void checkPermissions(LogisticManagerEntity.DataBean itemBean) {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        onCheckLogisticStatus(itemBean);
                    } else { // Oups permission denied
                        ToastUtil.showToast("您拒绝了部分权限，无法使用此功能！");
                    }
                });
    }

    private void onCheckLogisticStatus(LogisticManagerEntity.DataBean itemBean) {
        // Orders flagged online go straight to the start/stop screen, with a flag set for status
        // 6, and skip the status switch.
        if (itemBean.isOnline()) {
            startActivity(DriverTransStartStopActivity.open(getContext(), itemBean.id, itemBean.logisticsConfigId, itemBean.cargoType + itemBean.pureWeight,
                    itemBean.status == 6));
            return;
        }
        // Any status not listed here does nothing on tap.
        switch (itemBean.status) {
            case 0:
                // A quick second tap is dropped before the check and permission steps.
                // continueNavigationSucceed then opens navigation and reloads car orders.
                if (Util.isFastClick()) return;
                SecurityCheckUtil.isSafe(getContext(), () -> {
                    PermissionUtils.checkLocationFile(getActivity(), new PermissionUtils.Function() {
                        @Override
                        public void call() {
                            continueNavigationPresenter.continueNavigation(itemBean);
                        }
                    });
                });
                break;
            case 5:
                SecurityCheckUtil.isSafe(getContext(), () -> {
                    // Car orders with status 5 reopen navigation. Other natures copy the order's
                    // fence, id and destination into the fields initLocation reads, then run the
                    // arrival check.
                    if ("car".equals(itemBean.nature)) {
                        goStartingActivity(itemBean);
                        return;
                    }
                    fenceDistance = itemBean.fenceDistance;
                    logisticsId = itemBean.id;
                    point = itemBean.destinationPoint;
                    try {
                        initLocation();
                    } catch (Exception e) {
                        Log.d("testtest", "call: ", e);
                    }
                });
                break;
            case 6:
                SecurityCheckUtil.isSafe(getContext(), () -> {
                    ProgressDialog.showProgress(getChildFragmentManager(), null);
                    // Marks the tapped-order path so that cardManagerListSucceed performs the
                    // plate match.
                    carEntrance = 1;
                    carManagerPresenter.getCardManagerList(false, 1, 20);
                });
                break;
            case -1:
                contactCustomer();
                break;
            case 2:
                // If photos are still missing, the upload screen opens. Otherwise the stored photo
                // id and urls are submitted again, with a progress dialog shown until
                // uploadArrivalPondSucceed or uploadArrivalPondError.
                if (itemBean.needUploadPhoto()) {
                    startActivity(UploadPicActivity.intent(getActivity(), itemBean));
                } else {
                    ProgressDialog.showProgress(getChildFragmentManager(), "照片已上传，正在处理，请稍等。");
                    uploadArrivePondPresenter.uploadArrivePond(itemBean.id, itemBean.livePhotoId, itemBean.dischargeVoucherUrl, itemBean.handPhotoUrl);
                }
                break;
        }
    }

    private void pushBindDevice() {
    }

    @Override
    public void getInfoSuccess(QueueProcessInfo queueProcessInfo) {
        // Matches the order by id; a reply for an order no longer in the list changes nothing.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).id, queueProcessInfo.getId())) {
                adapter.getData().get(i).queueProcessInfo = queueProcessInfo;
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void getInfoError() {

    }

    @Override
    public void processRelineSuccess(String id, Object result) {
        // Success and error both re-fetch the order's queue info, so the row shows the server
        // state either way.
        processInfoPresenter.getProcessInfo(id);
        EventBus.getDefault().post(new BaseMessageBean("progress_dialog_dismiss"));
    }

    @Override
    public void processRelineError(String logisticsId) {
        processInfoPresenter.getProcessInfo(logisticsId);
        EventBus.getDefault().post(new BaseMessageBean("progress_dialog_dismiss"));
    }

    /**
     * Orders that are in a lineup but not yet in line; rebuilt on each logistics reply and read by
     * onReceiveLocationListener.
     */
    private List<NeedQueueBean> needQueueBeans = new ArrayList<>();

    /**
     * Holds what the distance check needs for one order; lineRange is multiplied by 1000 to give
     * the circle radius.
     */
    public static class NeedQueueBean {
        public String logisticId, destinationPoint;
        public float lineRange;

        public NeedQueueBean(String logisticId, float lineRange, String destinationPoint) {
            this.logisticId = logisticId;
            this.lineRange = lineRange;
            this.destinationPoint = destinationPoint;
        }
    }

    /**
     * Each destination is parsed as "longitude,latitude". The first target whose circle contains
     * the current position is reported, and the loop stops, so one reading sends at most one
     * notify. Example: a lineRange of 1.5 gives a radius of 1500. The timer restarts either way,
     * which keeps the poll going.
     */
    private void onReceiveLocationListener(BDLocation bdLocation) {
        LatLng start = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        for (NeedQueueBean bean : needQueueBeans) {
            String[] split = bean.destinationPoint.split(",");
            LatLng end = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            boolean b = SpatialRelationUtil.isCircleContainsPoint(end, (int) (bean.lineRange * 1000), start);
            if (b) {
                queueNotifyPresenter.notify(bean.logisticId);
                break;
            } else {
                LogUtils.i("start = " + start.toString() + "\n" + "end = " + end.toString());
            }
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void queueNotifySuccess(Boolean aBoolean) {
        // A successful notify starts the user-info-then-orders reload, so the order's new inline
        // state is picked up.
        getUserInfo();
    }

    @Override
    public void queueNotifyError() {

    }

    @Override
    public void uploadArrivalPondSucceed() {
        ToastUtil.showToast("操作成功");
        // binder is checked because the reply may arrive after the view has been destroyed.
        if (binder != null) {
            onRefresh(binder.refreshTitle);
        }
        ProgressDialog.dismissProgress();
    }

    @Override
    public void uploadArrivalPondError(String msg) {
        ProgressDialog.dismissProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    public void verifiedStatusSucceed(VerfiedStatusEntity verfiedStatusEntities) {

    }

    @Override
    public void verifiedStatusError(String msg) {

    }

    @Override
    public void deleteCarSucceed() {

    }

    @Override
    public void deleteCarError(String msg) {

    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity entity) {

    }

    @Override
    public void cancelDefaultCarError(String msg) {

    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity defaultCarManagerEntities) {

    }

    @Override
    public void settingDefaultCarError(String msg) {

    }

    @Override
    public void continueNavigationSucceed(LogisticManagerEntity.DataBean itemBean) {
        // Opens navigation for the resumed order and reloads the car orders list, since this path
        // starts from status-0 car items.
        goStartingActivity(itemBean);
        homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "car");
    }

    @Override
    public void continueNavigationError(String msg) {
        ToastUtil.showToast(msg);
    }
}
