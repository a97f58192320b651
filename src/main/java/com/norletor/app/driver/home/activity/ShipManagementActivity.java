/*
 * Lists the user's ferry shipping orders in a paged, pull-to-refresh list, and lets the user start
 * a new voyage or act on one order according to its status. Three presenters report back through
 * the view callbacks on this class: the logistics presenter fills the list, the driver-info
 * presenter decides whether a new voyage may start, and the confirm-arrival presenter records
 * arrival. When an order is under way, the device position is checked against a circle around the
 * order's destination before arrival is sent. current_page and showDialog are state shared by the
 * load, refresh and callback paths.
 */
package com.norletor.app.driver.home.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityShipManagementBinding;
import com.norletor.app.driver.home.adapter.ShipManagementAdapter;
import com.norletor.app.driver.home.iview.IConfirmArrivalView;
import com.norletor.app.driver.home.iview.IDriverInfoListView;
import com.norletor.app.driver.home.iview.ILogisticsManagementView;
import com.norletor.app.driver.home.presenter.ConfirmArrivalPresenter;
import com.norletor.app.driver.home.presenter.DriverInfoListPresenter;
import com.norletor.app.driver.home.presenter.LogisticsManagementPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.LogUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CommonDialog;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.List;

/**
 * 船运管理
 */
public class ShipManagementActivity extends BaseSimpleCompatActivity<ActivityShipManagementBinding> implements OnRefreshListener, OnLoadMoreListener, ShipManagementAdapter.ClickCustom, ILogisticsManagementView , IDriverInfoListView, IConfirmArrivalView{
    /**
     * Next page to ask for. Refresh sets it back to 1, and it goes up by one after each non-empty
     * page, so load-more asks for the page after the last one that returned data.
     */
    int current_page = 1;
    int pageSize = 20;
    ShipManagementAdapter shipManagementAdapter;
    DriverInfoListPresenter driverInfoListPresenter;
    LogisticsManagementPresenter logisticsManagementPresenter;
    ConfirmArrivalPresenter confirmArrivalPresenter;
    View errorView;
    String idShipping;

    /**
     * True only until the first refresh call sets it false, so the arrival reminder can appear
     * only for the load started in initData.
     */
    boolean showDialog = true; //是否显示已抵达目的地
    /**
     * The destination values keep their last value between checks; endLatitude is only set when
     * the destination string has a second part.
     */
    double startLatitude,startLongitude,endLatitude,endLongitude; //当前位置与目的地坐标
    private double fenceDistance;
    private String point;
    private String logisticsId;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("船运管理");
        binder.tvBottom.setText("开始启航");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvBottom.setOnClickListener(this);

        // Inflated once and swapped in as the refresh content whenever the list is empty or the
        // response body is null.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view,null);

        shipManagementAdapter = new ShipManagementAdapter(null,false);
        binder.rylLogisticsList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylLogisticsList.setAdapter(shipManagementAdapter);
        shipManagementAdapter.setClickCustom(this);

        logisticsManagementPresenter = new LogisticsManagementPresenter(this);
        driverInfoListPresenter = new DriverInfoListPresenter(this);
        confirmArrivalPresenter= new ConfirmArrivalPresenter(this);
        // Registering the presenters with the base class happens before the first request below is
        // sent.
        addPresenter(logisticsManagementPresenter,driverInfoListPresenter,confirmArrivalPresenter);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);

        // First load: refresh mode, page 1, ferry orders only; the result comes back in
        // logisticsManagerSucceed.
        logisticsManagementPresenter.getLogisticsManager(true,current_page,pageSize,"ferry");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ship_management;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        }  else if (id == R.id.tv_bottom) {

            // Only ship owners get a response from this button; the check for owned ships and
            // active voyages carries on in getDriverInfoListSucceed.
            if (UserInfoUtil.getInstants().getUserInfo().shipOwner){
                driverInfoListPresenter.getDriverInfoList(false,1,20);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for current_page, which logisticsManagerSucceed has already moved past the last
        // non-empty page.
        logisticsManagementPresenter.getLogisticsManager(false,current_page,pageSize, "ferry");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turning showDialog off here means refreshes started by pulling, by events or by
        // confirming arrival never show the arrival reminder again.
        showDialog = false;
        current_page = 1;
        logisticsManagementPresenter.getLogisticsManager(true,current_page,pageSize, "ferry");
    }

    @Override
    public void clickCutomByItemStatues(View view, LogisticManagerEntity.DataBean item) {
        checkPermissions(item);
    }

    //联系客服
    private void contactCustomer() {
        // Asks for the call permission each time; only when it is granted does the confirm dialog
        // appear, and its positive button dials the number straight away with ACTION_CALL.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Uri packageURI = Uri.parse("tel:" + "4000000000");
                        new CommonDialog.Builder(ShipManagementActivity.this).chooseConfirmOrYes(true)
                                .setDialogContent("客服电话：" + "4000000000")
                                .setDialogTitle("联系客服")
                                .setPositiveButton((dialog, which) -> {
                                    Intent intent = new Intent(Intent.ACTION_CALL, packageURI);
                                    startActivity(intent);
                                }).create();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        ToastUtil.showToast("开启电话权限才能正常拨打电话");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void logisticsManagerSucceed(boolean refresh, LogisticManagerEntity body) {
        // The matching spinner is stopped first, whichever branch follows.
        if (refresh) {
            binder.srRefresh.finishRefresh(true);
        } else {
            binder.srRefresh.finishLoadMore(true);
        }
        if (body != null) {
            if (refresh) {
                // Only the first order with status 2 causes a reminder; the break stops the scan
                // after one dialog.
                if (showDialog) {
                    if (body.data.size() != 0){
                        for (int i = 0; i < body.data.size(); i++) {
                            if (body.data.get(i).status == 2) { //已抵达
                                LogisticManagerEntity.DataBean item = body.data.get(i);
                                new AlertDialog.Builder(this)
                                        .setTitle("提示")
                                        .setMessage("已到达目的地："+"目的地："+item.factoryName+",请卸完货后及时上传卸货照片和交接清单")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .show();
                                break;
                            }
                        }
                    }
                }
                // Refresh replaces the adapter's list, while load-more adds the new page to the
                // end of it.
                shipManagementAdapter.setNewData(body.data);
            } else {
                shipManagementAdapter.addData(body.data);
            }
            // An empty page leaves current_page unchanged, so the next load-more asks for the same
            // page again.
            if (body.data != null && body.data.size() > 0) {
                current_page++;
            }
            // Empty-view choice depends on everything loaded so far, not just this page, so an
            // empty extra page keeps the list visible.
            if (shipManagementAdapter.getData() == null || shipManagementAdapter.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            }else{
                binder.srRefresh.setRefreshContent(binder.rylLogisticsList);
            }
        } else {
            binder.srRefresh.setRefreshContent(errorView);
        }
    }

    @Override
    public void logisticManagerError(String errorString) {
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(errorString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results other than RESULT_OK are handed on to the base class.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // A logistics event refreshes the list only while the stored login info says the user is
        // logged in.
        if (baseMessageBean.getAction().equals("action_logistics")){
            if (SPUtil.getObject("token", LoginInfo.class).isLogin()){
                onRefresh(binder.srRefresh);
            }
        }
        baseMessageBean.getAction().equals("distance");
        if (baseMessageBean.getAction().equals("trace_started")){
            SPUtil.getObject("token", LoginInfo.class).isLogin();
        }
    }

    /**
     * 定位权限 定位服务检查
     */
    private void checkPermissions(LogisticManagerEntity.DataBean item) {
        // Each status code leads to one action; statuses not listed here do nothing on tap.
        switch (item.status) {
            case 0:
                // The result of the fast-click check is not used, so tapping an order with status
                // 0 has no visible effect.
                Util.isFastClick();
                break;
            case -1: //联系客服
                contactCustomer();
                break;
            case 2: //已抵达
                // The tapped order is passed to the upload screen, which collects photos for an
                // order that has arrived.
                idShipping = item.id;
                startActivity(UploadPicActivity.intent(this, item));
                break;
            case 5: //已启动
                // Location work starts only after PermissionUtils calls back through call().
                PermissionUtils.checkLocationFile(this, new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        // Copied into fields so the location callback and the confirm dialog use
                        // this order even though they run later.
                        point = item.destinationPoint;
                        fenceDistance = item.fenceDistance;
                        logisticsId = item.id;
                        try{
                            LocationUtil.initLocation(getApplicationContext(), (BDLocation location) -> {
                                    startLatitude = location.getLatitude();
                                    startLongitude = location.getLongitude();

                                    // The destination string is read as longitude first, then
                                    // latitude, the same order used for the position sent on
                                    // confirmation. With "121.5,31.2", endLongitude is 121.5 and
                                    // endLatitude is 31.2.
                                    String[] pointArr=point.split(",");

                                    if (pointArr.length>1){
                                        endLatitude=Double.parseDouble(pointArr[1]);
                                    }
                                    endLongitude=Double.parseDouble(pointArr[0]);

                                    LogUtils.e("startLatitude="+startLatitude+",startLongitude="+startLongitude+"endLatitude="+endLatitude+",endLongitude="+endLongitude);
                                    boolean isTrue = false;
                                    // A fence distance of 0 falls back to a radius of 5000. Any
                                    // other value is cut to an int, so 1200.7 becomes 1200.
                                    if (fenceDistance == 0){
                                        isTrue = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude,endLongitude),5000,new LatLng(startLatitude,startLongitude));
                                    }else{
                                        isTrue = SpatialRelationUtil.isCircleContainsPoint(new LatLng(endLatitude,endLongitude),(int)fenceDistance,new LatLng(startLatitude,startLongitude));
                                    }
                                    if (isTrue){
                                        new AlertDialog.Builder(ShipManagementActivity.this)
                                                .setTitle("提示")
                                                .setMessage("确定已到达目的地附近？")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // The current position is sent as
                                                        // "longitude,latitude", and a successful
                                                        // confirmation refreshes the list.
                                                        confirmArrivalPresenter.confirmArrival(logisticsId,"",startLongitude+","+startLatitude);
                                                    }
                                                })
                                                .show();
                                    }else{
                                        ToastUtil.showToast("GPS尚未检测到您已经到达目的地附近。请您到达目的地再点击已经到达。");
                                    }
                            });
                        }catch (Exception e){
                            Log.d("testtest","call: ",e);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 查询车辆列表
     */
    @Override
    public void getDriverInfoListSucceed(boolean refresh, CarManagerEntity body) {
        // No registered ships means no voyage can start; the positive button opens the
        // ship-management screen instead.
        if (body.data.size() == 0){
            AlertDialog dialog = new AlertDialog.Builder(ShipManagementActivity.this)
                    .setTitle("提示")
                    .setMessage("你还没有船舶不能起航,是否添加船舶？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(ShipManagementActivity.this, CarManagerActivity.class);
                            startActivity(intent);
                        }
                    })
                    .create();
            dialog.show();
            return;
        }
        
        // Only orders already loaded into the adapter are checked, so orders on pages not yet
        // fetched are not considered.
        List<LogisticManagerEntity.DataBean> dataBeans = shipManagementAdapter.getData();
        if (dataBeans.size() != 0) {
            boolean isOutMessage = true;
            for (int i = 0; i < dataBeans.size(); i++) {
                // Status 0 or 5 counts as an active voyage, and any one of them blocks starting
                // another.
                if (dataBeans.get(i).status == 0 || dataBeans.get(i).status == 5) {
                    isOutMessage = false;
                    break;
                }
            }
            if (!isOutMessage) {
                new CommonDialog.Builder(ShipManagementActivity.this)
                        .setDialogTitle("提示")
                        .setDialogContent("您当前有船舶已启航，无法开始新的启航！请在物流管理中进行设置。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                return;
            }
        }
        // Reached only when the user has at least one ship and no loaded order has status 0 or 5.
        startActivity(new Intent(ShipManagementActivity.this, StartShipActivity.class));
    }

    @Override
    public void getDriverInfoListError(String errorString) {
        ToastUtil.showToast(errorString);
    }

    @Override
    public void confirmArrivalSucceed() {
        // Refreshing after arrival reloads page 1, so the order's new status appears in the list.
        onRefresh(binder.srRefresh);
    }

    @Override
    public void confirmArrivalError(String errorString) {
        ToastUtil.showToast(errorString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
