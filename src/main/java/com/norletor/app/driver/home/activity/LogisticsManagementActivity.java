/*
 * Shows the driver's paged list of freight orders of type "car" and moves each order to its next
 * step when it is tapped. A tap stores the order in logisticBean and branches on its status.
 * Status 6 goes through a vehicle-list lookup, an active-trip check, a location fix and a
 * confirmation dialog before startOffCar is called. Status 0 and 5 open the navigation screen,
 * status 2 submits or collects unloading photos, and status -1 offers a phone call. Presenter
 * callbacks and EventBus messages feed back into the same list, reloading page 1 and updating
 * trace and subsidy state on MyApplication and the adapter.
 */
package com.norletor.app.driver.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.data.presenter.StartCaroffNewPresenter;
import com.norletor.app.driver.databinding.ActivityLogisticsBinding;
import com.norletor.app.driver.home.adapter.LogisticsManagementAdapter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.iview.IContinueNavigationView;
import com.norletor.app.driver.home.iview.ILogisticsManagementView;
import com.norletor.app.driver.home.iview.IStartCaroffView;
import com.norletor.app.driver.home.iview.ISubsidyView;
import com.norletor.app.driver.home.iview.IUploadArrivalPondView;
import com.norletor.app.driver.home.presenter.CarManagerPresenter;
import com.norletor.app.driver.home.presenter.ContinueNavigationPresenter;
import com.norletor.app.driver.home.presenter.LogisticsManagementPresenter;
import com.norletor.app.driver.home.presenter.SubsidyPresenter;
import com.norletor.app.driver.home.presenter.UploadArrivePondPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.tencent.uikit.utils.PermissionUtils;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CommonDialog;
import com.norletor.app.driver.widget.ProgressDialog;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements six view interfaces so that every presenter created in initData reports back to this
 * one activity. Results arrive through these callbacks, not as return values.
 */
public class LogisticsManagementActivity extends BaseSimpleCompatActivity<ActivityLogisticsBinding> implements OnRefreshListener, OnLoadMoreListener, ILogisticsManagementView, ICarManagerView, IContinueNavigationView, ISubsidyView, IStartCaroffView, IUploadArrivalPondView {
    private LogisticsManagementAdapter logisticsManagementAdapter;
    private CarManagerPresenter carManagerPresenter;
    private View errorView;
    /**
     * The next page to request. It starts at 1, is reset to 1 before each full reload, and is
     * advanced only after a response that holds at least one item.
     */
    private int current_page = 1;
    /**
     * Rows per page for refresh and load-more. The EventBus reload passes its own literal 20
     * instead of reading this field.
     */
    private int pageSize = 20;
    private LogisticsManagementPresenter logisticsManagementPresenter;
    private ContinueNavigationPresenter continueNavigationPresenter;
    private SubsidyPresenter subsidyPresenter;
    /**
     * The order tapped most recently, or null before the first tap. cardManagerListSucceed,
     * startCar and startOffCarSucceed all read it later, after asynchronous steps have finished.
     */
    private LogisticManagerEntity.DataBean logisticBean;
    /**
     * Filled, together with startLongitude, by the location callback in cardManagerListSucceed
     * just before startCar runs.
     */
    private double startLatitude;
    private double startLongitude;
    /**
     * Id of the driver's vehicle whose numberPlate matches logisticBean.vehicleNo. It is set in
     * cardManagerListSucceed and sent with the start request.
     */
    private String vehicleId;
    private StartCaroffNewPresenter startCaroffNewPresenter;
    private UploadArrivePondPresenter uploadArrivePondPresenter;
    /**
     * 是否显示已到达对话框
     */
    private boolean showDialog = true;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("物流管理");
        bottomLine.setVisibility(View.GONE);
        binder.tvBottom.setText("开始发车");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvBottom.setOnClickListener(this);
        // Inflated without a parent because it is swapped in as the refresh layout's content
        // whenever the list is empty or the response is null.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        logisticsManagementAdapter = new LogisticsManagementAdapter();
        binder.rylLogisticsList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylLogisticsList.setAdapter(logisticsManagementAdapter);
        logisticsManagementAdapter.setClickCustom(this::clickItemStatues);
        logisticsManagementPresenter = new LogisticsManagementPresenter(this);
        carManagerPresenter = new CarManagerPresenter(this);
        continueNavigationPresenter = new ContinueNavigationPresenter(this);
        subsidyPresenter = new SubsidyPresenter(this);
        startCaroffNewPresenter = new StartCaroffNewPresenter(this);
        uploadArrivePondPresenter = new UploadArrivePondPresenter(this);
        // Passes all six presenters to the base class. The single-item calls below depend on each
        // presenter having been created with this activity as its view.
        addPresenter(logisticsManagementPresenter, carManagerPresenter, continueNavigationPresenter, subsidyPresenter, startCaroffNewPresenter, uploadArrivePondPresenter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // The first load uses refresh=true, so logisticsManagerSucceed takes the refresh branch,
        // including trace start-up and the arrival prompt while showDialog is still true.
        logisticsManagementPresenter.getLogisticsManager(true, current_page, pageSize, "car");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistics;
    }


    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_bottom:
                if (!UserInfoUtil.getInstants().getUserInfo().driver)//非司机不能查看车辆列表
                    return;
                // Requests page 1 of the vehicle list. cardManagerListSucceed prompts to add a
                // vehicle when the list is empty. Otherwise it continues only if an order was
                // tapped earlier, because it returns while logisticBean is null.
                carManagerPresenter.getCardManagerList(false, 1, 20);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses current_page as already advanced by the previous success. After a first page of 20
        // rows it is 2, so this asks for page 2.
        logisticsManagementPresenter.getLogisticsManager(false, current_page, pageSize, "car");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the flag here limits the arrival prompt to loads before the first onRefresh
        // call. Nothing sets it back to true, and onRefresh also runs after each start, continue
        // or upload success.
        showDialog = false;
        current_page = 1;
        logisticsManagementPresenter.getLogisticsManager(true, current_page, pageSize, "car");
    }

    private void clickItemStatues(View view, LogisticManagerEntity.DataBean dataBean) {
        // Stored before dispatching so the asynchronous vehicle-list and start callbacks can read
        // the same order later.
        logisticBean = dataBean;
        checkPermissions(dataBean);
    }

    /**
     * Builds a confirmation dialog from logisticBean. Only Confirm sends the start request, which
     * uses the vehicleId and coordinates gathered earlier in cardManagerListSucceed and the
     * location callback.
     */
    @SuppressLint("SetTextI18n")
    private void startCar() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_confirm_message, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv_steel_mill = view.findViewById(R.id.tv_steel_mill);
        TextView tv_destination = view.findViewById(R.id.tv_destination);
        TextView et_loading_vehicle = view.findViewById(R.id.et_loading_vehicle);
        TextView tv_supply_company = view.findViewById(R.id.tv_supply_company);
        TextView et_contract_no = view.findViewById(R.id.et_contract_no);
        TextView tv_supplier = view.findViewById(R.id.tv_supplier);
        TextView tv_type_goods = view.findViewById(R.id.tv_type_goods);
        TextView et_weight_net = view.findViewById(R.id.et_weight_net);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        RelativeLayout rl_weight_gross = view.findViewById(R.id.rl_weight_gross);
        RelativeLayout rl_weight_net = view.findViewById(R.id.rl_weight_net);
        RelativeLayout rl_contract_no = view.findViewById(R.id.rl_contract_no);
        TextView et_weight_gross = view.findViewById(R.id.et_weight_gross);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // The lambda reads logisticBean and vehicleId when Confirm is pressed, not when the
            // dialog opens. The start point is sent as "longitude,latitude", e.g. 121.4 and 31.2
            // become "121.4,31.2".
            startCaroffNewPresenter.startOffCar(logisticBean.id, logisticBean.steelId, logisticBean.cargoId, logisticBean.supplier, logisticBean.supplyCompany, vehicleId, startLongitude + "," + startLatitude, logisticBean.logisticsConfigId, logisticBean.unloadingAddressId);
        });
        tv_steel_mill.setText(logisticBean.factoryName);
        tv_destination.setText(logisticBean.destination);
        et_loading_vehicle.setText(logisticBean.vehicleNo);
        tv_supply_company.setText(logisticBean.supply);
        // The contract, gross-weight and net-weight rows are made visible only when their values
        // are non-empty. Otherwise they keep the visibility set in the layout.
        if (!TextUtils.isEmpty(logisticBean.businessNo)) {
            rl_contract_no.setVisibility(View.VISIBLE);
            et_contract_no.setText(logisticBean.businessNo);
        }
        if (!TextUtils.isEmpty(logisticBean.wight)) {
            rl_weight_gross.setVisibility(View.VISIBLE);
            et_weight_gross.setText(logisticBean.wight);
        }
        if (!TextUtils.isEmpty(logisticBean.pureWeight)) {
            rl_weight_net.setVisibility(View.VISIBLE);
            et_weight_net.setText(logisticBean.pureWeight);
        }
        tv_supplier.setText(logisticBean.supplier);
        tv_type_goods.setText(logisticBean.cargoType);
        dialog.show();
    }

    private void contactCustomer() {
        // requestEach emits one result for CALL_PHONE. That result selects one of three branches:
        // granted, denied but askable again, or denied with no further prompt.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted.granted) {
                //进行操作，拨打电话
                Uri data = Uri.parse("tel:4000000000");
                // The call itself starts only from the dialog's positive button, and it uses
                // ACTION_CALL, which depends on the permission granted above.
                new CommonDialog.Builder(this)
                        .chooseConfirmOrYes(true)
                        .setDialogContent("客服电话：4000000000")
                        .setDialogTitle("联系客服")
                        .setPositiveButton((dialogInterface, i) -> startActivity(new Intent(Intent.ACTION_CALL, data)))
                        .create();
            } else if (granted.shouldShowRequestPermissionRationale) {
                // Reached when the user denied the request but the system will still show the
                // permission prompt next time.
                ToastUtil.showToast("开启电话权限才能正常拨打电话");
            } else {
                // Reached when the system will no longer prompt, so the permission has to be
                // enabled in the app's settings.
                ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void logisticsManagerSucceed(boolean refresh, LogisticManagerEntity data) {
        // Stops whichever indicator matches the request type before any data check, so the spinner
        // ends even when data is null.
        if (refresh) {
            binder.srRefresh.finishRefresh(true);
        } else {
            binder.srRefresh.finishLoadMore(true);
        }
        if (data != null) {
            if (refresh) {
                if (data.data.size() != 0) {
                    for (LogisticManagerEntity.DataBean bean : data.data) {
                        // Only the first active order (status 0 or 5) is used. Trace reporting
                        // starts once for it, or mileage is queried if gathering is already
                        // running. The break keeps later active orders from repeating this.
                        if (bean.status == 0 || bean.status == 5) {
                            if (!MyApplication.instance.isGatherStarted) {
                                //上报监控初始化
                                MyApplication.instance.initTraceAndRequest(bean.id, bean.starTime);
                            } else {
                                //查询里程
                                MyApplication.instance.queryDistance();
                            }
                            break;
                        }
                    }

                    if (showDialog) {
                        // 状态为2（已到达目的地）的第一条物流，弹框提示
                        for (LogisticManagerEntity.DataBean bean : data.data) {
                            if (bean.status == 2) {
                                new AlertDialog.Builder(this)
                                        .setTitle("提示")
                                        .setMessage("已到达目的地：目的地："
                                                + (bean.isOnline() ? bean.destination : bean.factoryName)
                                                + "，请卸完货后及时上传磅单和质检单合照")
                                        .setPositiveButton("确定", (dialog, which) -> {
                                        }).show();
                                break;
                            }
                        }

                    }
                }
                // A refresh replaces the adapter's rows, and load-more at 262 appends to them.
                logisticsManagementAdapter.setNewData(data.data);

            } else {
                logisticsManagementAdapter.addData(data.data);
            }
            if (data.data != null && data.data.size() > 0) {
                // Example: a refresh returns 20 rows, so current_page becomes 2. If the next
                // load-more returns 0 rows it stays at 2, and a later load-more asks for page 2
                // again.
                current_page++;
            }
            // The empty view is chosen from the adapter's total rows, not from this response
            // alone. An empty load-more page therefore keeps the list visible.
            if (logisticsManagementAdapter.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                binder.srRefresh.setRefreshContent(binder.rylLogisticsList);
            }
        } else {
            binder.srRefresh.setRefreshContent(errorView);
        }
    }

    @Override
    public void logisticManagerError(String msg) {
        // Both indicators are finished because this callback does not say whether a refresh or a
        // load-more failed.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void cardManagerListSucceed(boolean refresh, List<CarManagerEntity.DataBean> list) {
        // Checked before logisticBean, so the "add a vehicle" prompt also appears from the bottom
        // button when no order has been tapped.
        if (list.size() == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("你还没有车辆不能发车,是否添加车辆？")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(LogisticsManagementActivity.this, CarManagerActivity.class));
                    }).create().show();
            return;
        }
        if (logisticBean == null) {
            return;
        }
        boolean isExists = false;
        for (int i = 0; i < list.size(); i++) {
            // Takes the first vehicle whose plate equals the order's vehicleNo exactly. Without a
            // match the flow stops with a toast, and the start request is never sent.
            if (list.get(i).numberPlate.equals(logisticBean.vehicleNo)) {
                vehicleId = list.get(i).id;
                isExists = true;
                break;
            }
        }
        if (!isExists) {
            ToastUtil.showToast("您绑定的车牌号与货主提供信息不符，请重新绑定或联系货主");
            return;
        }
        boolean isCanStartCar = true;
        // Only rows already loaded into the adapter are checked. Any status 0 or 5 row blocks a
        // new start.
        List<LogisticManagerEntity.DataBean> data = logisticsManagementAdapter.getData();
        if (data.size() != 0) {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).status == 0 || data.get(j).status == 5) {
                    isCanStartCar = false;
                    break;
                }
            }
            if (!isCanStartCar) {
                new CommonDialog.Builder(this)
                        .setDialogTitle("提示")
                        .setDialogContent("您当前有车辆在行驶中/暂停中，无法开始新的发车！请在物流管理中进行设置。")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        })
                        .create();
                return;
            }
        }


        // Location permission is checked, a fix is taken, and then the dialog opens. Status 6 and
        // nature "car" are tested inside the callback because the bottom-button path can arrive
        // here with any order that was tapped earlier.
        PermissionUtils.checkLocationFile(this, new PermissionUtils.Function() {
            @Override
            public void call() {
                try {
                    LocationUtil.initLocation(getApplicationContext(), location -> {
                        startLatitude = location.getLatitude();
                        startLongitude = location.getLongitude();
                        if ("car".equals(logisticBean.nature)) {
                            if (logisticBean.status == 6) {//未发车只能发车
                                startCar();
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failure while starting location is logged at debug level, and no dialog
                    // opens in that case.
                    Log.d("testtest", "call: ", e);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void continueNavigationSucceed(LogisticManagerEntity.DataBean data) {
        // Builds the navigation extras from the order returned by the server. The keys match those
        // used for status 5 and in startOffCarSucceed.
        Intent intent = new Intent(this, StartingBaiduNavigationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("logisticsId", data.id);
        bundle.putString("destinationName", data.destination);
        bundle.putString("supply", data.factoryName);
        bundle.putString("starTime", data.starTime);
        bundle.putDouble("fenceDistance", data.fenceDistance);
        bundle.putString("point", data.destinationPoint);
        intent.putExtras(bundle);
        // Records the order id with LocationUtil before navigation starts, as the status 5 path
        // does.
        LocationUtil.addStartLogisticsList(data.id);
        startActivity(intent);
        // Posts action_logistics, the same action onMainThreadEventBus reloads on, and then
        // refreshes this list directly.
        EventBus.getDefault().post(new BaseMessageBean("action_logistics", "message_success"));
        onRefresh(binder.srRefresh);
    }

    @Override
    public void continueNavigationError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean message) {
        super.onMainThreadEventBus(message);
        // Each matching message reloads page 1, and only while the stored login info reports a
        // logged-in user.
        if (message.getAction().equals("action_logistics") || TextUtils.equals("freight_start_stop_update", message.getAction())) {
            if (SPUtil.getObject("token", LoginInfo.class).isLogin()) {
                // This requests page 1 after resetting current_page, without clearing
                // showDialog.
                current_page = 1;
                logisticsManagementPresenter.getLogisticsManager(true, current_page, 20, "car");
            }
        }
        if (message.getAction().equals("distance")) {
            if (SPUtil.getObject("token", LoginInfo.class).isLogin()) {
                // The message is "number,text". For example, "12.5,A" becomes getSubsidy(12.5,
                // "A").
                String[] args = message.getMessage().split(",");
                subsidyPresenter.getSubsidy(Double.parseDouble(args[0]), args[1]);
            }
        }
        if (message.getAction().equals("trace_started")) {
            if (SPUtil.getObject("token", LoginInfo.class).isLogin()) {
                // A trace_started message triggers a mileage query through MyApplication while the
                // user is logged in.
                MyApplication.instance.queryDistance();
            }
        }
    }

    @Override
    public void getSubsidySucceed(double subsidy, double distance) {
        List<LogisticManagerEntity.DataBean> data = logisticsManagementAdapter.getData();
        if (data.size() == 0) {
            return;
        }
        // Writes the subsidy onto the first active order as a string, for example 8.0 becomes
        // "8.0". Rows after that order are left unchanged.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).status == 0 || data.get(i).status == 5) {
                data.get(i).subsidy = subsidy + "";
                break;
            }
        }
        // Redraws the whole list because the changed row's position is not tracked.
        logisticsManagementAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubsidyError(String message) {

    }

    private void checkPermissions(LogisticManagerEntity.DataBean data) {
        // Statuses other than -1, 0, 5, 2 and 6 are ignored on tap.
        switch (data.status) {
            case -1:
                contactCustomer();
                break;
            case 0:
                // Repeated fast taps are dropped only here, where the tap sends a
                // continue-navigation request to the server.
                if (Util.isFastClick()) {
                    return;
                }
                PermissionUtils.checkLocationFile(this, new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        continueNavigationPresenter.continueNavigation(data);
                    }
                });
                break;
            case 5:
                // Status 5 opens navigation straight from the local row, with no server call,
                // after the location permission check.
                PermissionUtils.checkLocationFile(this, new PermissionUtils.Function() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(LogisticsManagementActivity.this, StartingBaiduNavigationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("logisticsId", data.id);
                        bundle.putString("destinationName", data.destination);
                        bundle.putString("supply", data.factoryName);
                        bundle.putString("starTime", data.starTime);
                        bundle.putDouble("fenceDistance", data.fenceDistance);
                        bundle.putString("point", data.destinationPoint);
                        LocationUtil.addStartLogisticsList(data.id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                break;
            case 2:
                // When no new photos are needed, the order's existing photo id and URLs are
                // submitted under a progress dialog. Otherwise UploadPicActivity collects the
                // photos.
                if (!data.needUploadPhoto()) {
                    // The progress dialog is dismissed in both uploadArrivalPondSucceed and
                    // uploadArrivalPondError.
                    ProgressDialog.showProgress(getSupportFragmentManager(), "照片已上传，正在处理，请稍等。");
                    uploadArrivePondPresenter.uploadArrivePond(data.id, data.livePhotoId, data.dischargeVoucherUrl, data.handPhotoUrl);
                } else {
                    startActivity(UploadPicActivity.intent(this, data));
                }
                break;
            case 6:
                // Starts the same vehicle-list flow as the bottom button, with logisticBean
                // already set to this order.
                carManagerPresenter.getCardManagerList(false, 1, 20);
                break;
        }
    }

    @Override
    public void startOffCarSucceed(String response) {
        ToastUtil.showToast("发车成功");
        Intent intent = new Intent(this, StartingBaiduNavigationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("logisticsId", logisticBean.id);
        bundle.putString("destinationName", logisticBean.destination);
        bundle.putString("supply", logisticBean.factoryName);
        bundle.putString("starTime", logisticBean.starTime);
        bundle.putDouble("fenceDistance", logisticBean.fenceDistance);
        bundle.putString("point", logisticBean.destinationPoint);
        intent.putExtras(bundle);
        startActivity(intent);
        onRefresh(binder.srRefresh);
    }

    @Override
    public void startoffError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void uploadArrivalPondError(String message) {
        ProgressDialog.dismissProgress();
        ToastUtil.showToast(message);
    }

    @Override
    public void uploadArrivalPondSucceed() {
        ToastUtil.showToast("操作成功");
        // The reload runs only while binder is set. The progress dialog is dismissed whether the
        // reload runs or not.
        if (binder != null) {
            onRefresh(binder.srRefresh);
        }
        ProgressDialog.dismissProgress();
    }

    @Override
    public void cardManagerListError(String message) {

    }

    /**
     * This screen calls only getCardManagerList on carManagerPresenter, so the delete and
     * default-vehicle callbacks in this group have empty bodies.
     */
    @Override
    public void deleteCarSucceed() {

    }

    @Override
    public void deleteCarError(String message) {

    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity data) {

    }

    @Override
    public void settingDefaultCarError(String message) {

    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity data) {

    }

    @Override
    public void cancelDefaultCarError(String message) {

    }

}
