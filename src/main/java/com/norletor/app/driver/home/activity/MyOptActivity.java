/*
 * Runs the screen where the user arranges their own shortcut entries (BannerResponse) and launches
 * them. A five-column "my" grid holds up to 10 entries, and a grouped "all" list is the source
 * they are added from. Entering edit mode snapshots the grid into listOld; cancel, done or back
 * compares against that snapshot and either restores it or saves the ids in order through
 * MyOptPresenter. Tapping an entry goes through OptUtil, and the start-trip entries chain
 * presenter calls: load logistics records, then check cars or ships, then open the start form.
 * Every presenter reports back through the view callbacks below.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.data.GridItemDecoration;
import com.norletor.app.driver.databinding.ActivityMyOptBinding;
import com.norletor.app.driver.home.adapter.AllOptAdapter;
import com.norletor.app.driver.home.adapter.MyOptAdapter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.iview.IDriverInfoListView;
import com.norletor.app.driver.home.iview.IHomeLogisticsView;
import com.norletor.app.driver.home.iview.IMyOptView;
import com.norletor.app.driver.home.presenter.CarManagerPresenter;
import com.norletor.app.driver.home.presenter.DriverInfoListPresenter;
import com.norletor.app.driver.home.presenter.HomeLogisticsPresenter;
import com.norletor.app.driver.home.presenter.MyOptPresenter;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.persion.activity.VerifiedPersonalActivity;
import com.norletor.app.driver.persion.activity.VerifiedStatusActivityNew;
import com.norletor.app.driver.persion.iview.IAuthResultView;
import com.norletor.app.driver.persion.presenter.AuthPersonalResultPresenter;
import com.norletor.app.driver.util.OptUtil;
import com.norletor.app.driver.util.SecurityCheckUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.bribero.networklib.even.BaseMessageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOptActivity extends BaseSimpleCompatActivity<ActivityMyOptBinding> implements IMyOptView,
        IAuthResultView, ICarManagerView, IDriverInfoListView, IHomeLogisticsView {
    /**
     * Shows the grouped OptItemWrapper list and is switched into editing together with the grid so
     * entries can be added.
     */
    private AllOptAdapter allOptAdapter;

    private MyOptAdapter myOptAdapter;
    private MyOptPresenter myOptPresenter;
    private AuthPersonalResultPresenter authPersonalResultPresenter;
    /**
     * Snapshot of the grid taken when editing starts, without the trailing null entry.
     * onBackPressed treats an empty snapshot as not editing, and onViewState clears it.
     */
    private List<BannerResponse> listOld = new ArrayList<>();
    /**
     * Initial backing list given to myOptAdapter; setNewData later replaces what the adapter
     * shows.
     */
    private List<BannerResponse> list = new ArrayList<>();
    /**
     * Built on the first edit and reused after that; each edit adds it to the grid and onViewState
     * removes it.
     */
    private GridItemDecoration gridItemDecoration;

    //区分是否点击的是船
    private boolean isStartShip = false;

    private CarManagerPresenter carManagerPresenter;
    private DriverInfoListPresenter driverInfoListPresenter;
    private HomeLogisticsPresenter homeLogisticsPresenter;
    /**
     * Logistics records filtered in getHomeLogisticsSucceed. Null means they must be loaded before
     * any car or ship check.
     */
    private List<LogisticManagerEntity.DataBean> dataBeans;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_opt;
    }


    /**
     * Builds the views and adapters first, then creates the five presenters with this activity as
     * their view and registers them with the base class.
     */
    @Override
    protected void initBaseView() {
        super.initBaseView();
        // No setToolbar here, so the back icon is the layout's own.
        ivToolbarBack = findViewById(R.id.iv_toolbar_back);
        // initClickListener uses ivToolbarBack, so the lookup above must run before it.
        initClickListener();
        initAdapter();
        homeLogisticsPresenter = new HomeLogisticsPresenter(this);
        driverInfoListPresenter = new DriverInfoListPresenter(this);
        carManagerPresenter = new CarManagerPresenter(this);
        authPersonalResultPresenter = new AuthPersonalResultPresenter(this);
        myOptPresenter = new MyOptPresenter(this);
        addPresenter(
                homeLogisticsPresenter,
                driverInfoListPresenter,
                carManagerPresenter,
                authPersonalResultPresenter,
                myOptPresenter
        );
    }

    /**
     * Both requests share one progress dialog; whichever callback returns first, success or
     * failure, dismisses it.
     */
    @Override
    protected void initData() {
        super.initData();
        showProgressDialog("获取我的应用中...");
        myOptPresenter.getHomeOptList("opt");
        myOptPresenter.getMyOpt();
    }


    private void initClickListener() {
        binder.tvSearch.setOnClickListener(this);
        binder.tvCancel.setOnClickListener(this);
        binder.tvDone.setOnClickListener(this);
        ivToolbarBack.setOnClickListener(this);
        binder.layoutMyTitle.setOnClickListener(this);
        binder.layoutAllTitle.setOnClickListener(this);
    }

    private void initAdapter() {
        myOptAdapter = new MyOptAdapter(list, true);
        myOptAdapter.setOnEditOptClick(this::onEditOptClick);
        myOptAdapter.setOnRemoveOptClick(this::onRemoveOptClick);
        myOptAdapter.setOnItemClick(this::onItemClick);
        // Five columns, so the cap of 10 entries fills at most two rows.
        binder.recyclerMy.setLayoutManager(new GridLayoutManager(this, 5));
        binder.recyclerMy.setAdapter(myOptAdapter);


        allOptAdapter = new AllOptAdapter(new ArrayList<>(), this);
        allOptAdapter.setOnAddOptClick(this::onAddOptClick);
        allOptAdapter.setOnItemClick(this::onItemClick);
        binder.recyclerAll.setLayoutManager(new LinearLayoutManager(this));
        binder.recyclerAll.setAdapter(allOptAdapter);
    }


    /**
     * Enters edit mode. The null entry is removed from the adapter's own data list, not from a
     * copy, so the grid and the snapshot both hold only real entries while editing; onViewState
     * adds the null back on exit.
     */
    private void onEditOptClick(int position, BannerResponse item) {
        listOld.clear();
        List<BannerResponse> data = myOptAdapter.getData();
        data.remove(null);
        listOld.addAll(data);
        onEditState();
        allOptAdapter.setEditing(true);
        // Dragging reorders the grid, and isItemChanged counts a reorder as a change.
        myOptAdapter.openDragItem(binder.recyclerMy);
        if (gridItemDecoration == null) {
            Drawable drawable = getResources().getDrawable(R.drawable.divider_fff5f5f5, null);
            gridItemDecoration = new GridItemDecoration(this, drawable);
        }
        binder.recyclerMy.addItemDecoration(gridItemDecoration);
    }

    /**
     * Keeps at least one entry: with a single entry left, the removal is refused with a toast. Any
     * exception from the adapter is printed and swallowed.
     */
    private void onRemoveOptClick(int position, BannerResponse item) {
        try {
            if (myOptAdapter.getData().size() == 1) {
                ToastUtil.showToast("最少留1个吧");
            } else {
                myOptAdapter.remove(position);
                myOptAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an entry from the all list. With 10 already present the add is refused; an entry equal
     * to one already in the grid (List.contains uses equals) is refused as already added.
     */
    private void onAddOptClick(int position, BannerResponse item) {
        try {
            if (myOptAdapter.getData().size() >= 10) {
                ToastUtil.showToast("最多添加10个");
            } else if (myOptAdapter.getData().contains(item)) {
                ToastUtil.showToast("已添加");
            } else {
                myOptAdapter.addData(item);
                myOptAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both adapters. OptUtil receives the entry and calls back with a name; the first
     * branch tests that name, while the two trip branches test the entry's own url.
     */
    private void onItemClick(int position, BannerResponse item) {
        OptUtil.openOptActivity(this, item,
                name -> {
                    if (TextUtils.equals("authPersonalResult", name)) {
                        showProgressDialog("正在核实您的身份");
                        // The check's result arrives in authPersonalResultSucceed or
                        // authPersonalResultError, which close this dialog.
                        authPersonalResultPresenter.authPersonalResult(null, "realname", "checkStatus");
                    } else if (TextUtils.equals("transportstart", item.getUrl())) {
                        // The trip steps run only inside the callback that
                        // SecurityCheckUtil.isSafe invokes.
                        SecurityCheckUtil.isSafe(this, () -> {
                            showProgressDialog("获取数据中...");
                            // dataBeans stays null until the logistics list has loaded once. The
                            // first tap loads it, and isStartShip records which check
                            // getHomeLogisticsSucceed should run next. Later taps go straight to
                            // the car check until a start form opens, which drops the list.
                            if (dataBeans == null) {
                                isStartShip = false;
                                getCarOrShipData();
                            } else {
                                //发车时先检测是否需要添加车辆
                                carManagerPresenter.getCardManagerList(true, 1, 20);
                            }
                        });

                    } else if (TextUtils.equals("shipsportstart", item.getUrl())) {
                        SecurityCheckUtil.isSafe(this, () -> {
                            showProgressDialog("获取数据中...");
                            if (dataBeans == null) {
                                isStartShip = true;
                                getCarOrShipData();
                            } else {
                                //启航时先检测是否需要添加船舶
                                driverInfoListPresenter.getDriverInfoList(false, 1, 20);
                            }
                        });
                    }
                });
    }

    /**
     * Chooses which logistics records to load from the stored user flags: a driver gets "car",
     * otherwise a ship owner gets "ferry". A user with both flags gets "car". With neither flag
     * only the progress dialog is closed and nothing further happens.
     */
    private void getCarOrShipData() {
        UserInfoEntity userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        if (userInfoEntity.driver) {
            homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "car");
        } else if (userInfoEntity.shipOwner) {
            homeLogisticsPresenter.getHomeLogistics(true, 1, 20, "ferry");
        } else {
            dismissProgressDialog();
        }
    }


    /**
     * Clicks dispatched through the base class's single-click handling. Cancel asks before
     * discarding, while done saves at once.
     */
    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_search:
                // The search button has no action on this screen.
                break;
            case R.id.tv_cancel:
                checkItemChanged(true);
                break;
            case R.id.tv_done:
                checkItemChanged(false);
                break;
            case R.id.layout_my_title:
                onRecyclerMyShow();
                break;
            case R.id.layout_all_title:
                onRecyclerAllShow();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves edit mode. If nothing changed, the view simply returns to normal. If something
     * changed, isNeedShow chooses between asking first (true) and saving directly (false).
     */
    private void checkItemChanged(boolean isNeedShow) {
        if (isItemChanged()) {
            if (isNeedShow) {
                showSaveDialog();
            } else {
                onSaveOpt();
            }
        } else {
            onViewState();
        }
    }

    /**
     * Compares the grid with the snapshot by size, then by title at each position. Example:
     * snapshot [A, B] and grid [B, A] have the same size but differ at index 0, so this returns
     * true. Entries with equal titles in the same order count as unchanged.
     */
    private boolean isItemChanged() {
        List<BannerResponse> data = myOptAdapter.getData();
        if (data.size() != listOld.size()) return true;

        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (!TextUtils.equals(data.get(i).getTitle(), listOld.get(i).getTitle())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sends the grid's ids in display order as one comma-joined string. Example: ids 3 and 7 build
     * "3,7,", and dropping the last character gives "3,7". It runs only in edit mode, where the
     * null entry is already gone.
     */
    private void onSaveOpt() {
        showProgressDialog("保存中...");
        StringBuilder stringBuilder = new StringBuilder();
        List<BannerResponse> data = myOptAdapter.getData();
        for (BannerResponse bannerResponse : data) {
            stringBuilder.append(bannerResponse.getId()).append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        myOptPresenter.saveOpt(stringBuilder.toString());
    }

    /**
     * Asks whether to keep the edits. Cancel puts the snapshot back and leaves edit mode, while
     * confirm saves.
     */
    private void showSaveDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_save_opt_changed, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(inflate).create();
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // A copy is passed because onViewState clears listOld right after, and clearing it
            // must not empty the list the adapter now holds.
            myOptAdapter.setNewData(new ArrayList<>(listOld));
            onViewState();
            alertDialog.dismiss();
        });

        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            alertDialog.dismiss();
            onSaveOpt();
        });

        alertDialog.show();
    }

    /**
     * Folds or unfolds the all list. The arrow turns by a further 180 degrees on each tap, so its
     * angle alternates between two states.
     */
    private void onRecyclerAllShow() {
        binder.ivAllOpen.animate()
                .rotation(binder.ivAllOpen.getRotation() + 180)
                .setDuration(300)
                .start();
        binder.recyclerAll.setVisibility(binder.recyclerAll.getVisibility() == View.GONE ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Same fold toggle for the my grid and its arrow.
     */
    private void onRecyclerMyShow() {
        binder.ivMyOpen.animate()
                .rotation(binder.ivMyOpen.getRotation() + 180)
                .setDuration(300)
                .start();
        binder.recyclerMy.setVisibility(binder.recyclerMy.getVisibility() == View.GONE ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Returns both adapters and the header views to normal mode and drops the snapshot, so a later
     * back press finishes the activity.
     */
    private void onViewState() {
        listOld.clear();
        allOptAdapter.setEditing(false);
        myOptAdapter.setEditing(false);
        myOptAdapter.disableDragItem();
        binder.recyclerMy.removeItemDecoration(gridItemDecoration);
        binder.layoutManage.setVisibility(View.GONE);
        binder.layoutSearch.setVisibility(View.VISIBLE);
        binder.layoutMyTitle.setVisibility(View.VISIBLE);
        binder.ivAllOpen.setVisibility(View.VISIBLE);
        // Puts back the trailing null entry removed in onEditOptClick; the check stops a second
        // null being added.
        if (!myOptAdapter.getData().contains(null)) {
            myOptAdapter.getData().add(null);
        }
    }

    /**
     * Only swaps the header views. The caller sets the adapters' edit state.
     */
    private void onEditState() {
        binder.layoutSearch.setVisibility(View.GONE);
        binder.layoutMyTitle.setVisibility(View.GONE);
        binder.layoutManage.setVisibility(View.VISIBLE);
        binder.ivAllOpen.setVisibility(View.GONE);
    }

    /**
     * Outside edit mode back closes the screen. In edit mode it behaves like cancel: it asks if
     * anything changed, otherwise it just leaves edit mode.
     */
    @Override
    public void onBackPressed() {
        if (listOld.size() == 0) {
            finish();
        } else {
            if (isItemChanged()) {
                showSaveDialog();
            } else {
                onViewState();
            }
        }
    }


    /**
     * Fills the all list with the grouped entries from the presenter.
     */
    @Override
    public void getHomeOptSucceed(List<OptItemWrapper> optItemWrapperList) {
        dismissProgressDialog();
        allOptAdapter.setNewData(optItemWrapperList);
    }

    @Override
    public void getHomeOptError(String msg) {
        ToastUtil.showToast(msg);
        dismissProgressDialog();
    }

    /**
     * Leaves edit mode only after the server accepts the order, then posts "event_refresh_opt" so
     * EventBus subscribers elsewhere can reload their entries.
     */
    @Override
    public void saveOptSuccess() {
        dismissProgressDialog();
        onViewState();
        EventBus.getDefault().post(new BaseMessageBean("event_refresh_opt", ""));
    }

    @Override
    public void saveOptFailed(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * Appends the trailing null entry that edit mode strips and onViewState restores, before
     * handing the list to the grid.
     */
    @Override
    public void getMyOptSuccess(List<BannerResponse> list) {
        list.add(null);
        myOptAdapter.setNewData(list);
        dismissProgressDialog();
    }

    @Override
    public void getMyOptFailed(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * Shows the identity check result. Codes 100, 300 and 500 use fixed string resources, and any
     * other code shows the server's message. With null data nothing is shown.
     */
    @Override
    public void authPersonalResultSucceed(AuthResultEntity resultEntity) {
        dismissProgressDialog();
        if (resultEntity.data != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("提示");
            if (resultEntity.data.code == 100) {
                dialog.setMessage(R.string.no_authentication);
            } else if (resultEntity.data.code == 300) {
                dialog.setMessage(R.string.on_authentication);
            } else if (resultEntity.data.code == 500) {
                dialog.setMessage(R.string.authentication_fail);
            } else {
                dialog.setMessage(resultEntity.data.message);
            }
            dialog.setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                    .setPositiveButton("前去查看", (dialog1, which) -> {
                        dialog1.dismiss();
                        // Code 100 opens the verification form on its first page, and the listed
                        // codes open the status screen. Any other code sets no intent, so nothing
                        // opens.
                        Intent intent = null;
                        switch (resultEntity.data.code) {
                            case 100:
                                intent = new Intent(this, VerifiedPersonalActivity.class);
                                intent.putExtra("page", 0);
                                break;
                            case 200:
                            case 300:
                            case 400:
                            case 401:
                            case 500:
                            case 501:
                                intent = VerifiedStatusActivityNew.intent(this, resultEntity.data.message, resultEntity.data.desc, resultEntity.data.code, "person");
                                break;
                        }
                        if (intent != null) {
                            startActivity(intent);
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void authPersonalResultError(String code) {
        ToastUtil.showToast(code);
        dismissProgressDialog();
    }

    /**
     * Runs after a car trip tap, with dataBeans already loaded. With no cars the user is offered
     * car management. With cars, any record in status 0 or 5 blocks a new departure; otherwise the
     * start form opens.
     */
    @Override
    public void cardManagerListSucceed(boolean refresh, List<CarManagerEntity.DataBean> list) {
        dismissProgressDialog();
        if (list.size() != 0) {
            boolean canStartNewOne = true;
            for (LogisticManagerEntity.DataBean datas : dataBeans) {
                if (datas.status == 0 || datas.status == 5) {//已装车 || 交接中
                    canStartNewOne = false;
                    break;
                }
            }
            if (canStartNewOne) {
                Intent intent = new Intent(this, StartCaroffActivity.class);
                startActivity(intent);
                // The next tap loads the list again, as a trip may start on the form.
                dataBeans = null;
            } else {
                new CommonDialog.Builder(this)
                        .setDialogTitle("提示")
                        .setDialogContent("您当前有车辆在行驶中/暂停中，无法开始新的发车！请在物流管理中进行设置。")
                        .setPositiveButton("确定", (dialog1, which) -> {
                            dialog1.dismiss();
                        })
                        .create();
            }

        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("你还没有车辆不能发车,是否添加车辆？")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(this, CarManagerActivity.class);
                        startActivity(intent);
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void cardManagerListError(String code) {
        ToastUtil.showToast(code);
        dismissProgressDialog();
    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity entity) {

    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity entity) {

    }

    @Override
    public void settingDefaultCarError(String msg) {

    }

    @Override
    public void cancelDefaultCarError(String msg) {

    }

    @Override
    public void deleteCarSucceed() {

    }

    @Override
    public void deleteCarError(String msg) {

    }

    /**
     * Runs after a ship trip tap. A null entity, null data or an empty list offers ship
     * management; otherwise startShip checks the logistics records.
     */
    @Override
    public void getDriverInfoListSucceed(boolean reset, CarManagerEntity entity) {
        dismissProgressDialog();
        if (null == entity || null == entity.data || entity.data.size() == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("你还没有船舶不能启航,是否添加新的船舶？")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(this, ShipManagerActivity.class);
                        startActivity(intent);
                    })
                    .create()
                    .show();
            return;
        }
        startShip();
    }

    /**
     * 开始启航
     */
    private void startShip() {
        // This local flag is separate from the isStartShip field, which keeps its value.
        boolean isStartShip = true;
        // With no records at all, the branch below opens the form at once. Otherwise any record in
        // status 0 or 5 blocks a new voyage.
        if (dataBeans.size() != 0) {
            for (LogisticManagerEntity.DataBean datas : dataBeans) {
                if (datas.status == 0 || datas.status == 5) {//已装载 || 交接中
                    isStartShip = false;
                    break;
                }
            }
            if (isStartShip) {
                Intent intent = new Intent(this, StartShipActivity.class);
                startActivity(intent);
                dataBeans = null;
            } else {
                new CommonDialog.Builder(this)
                        .setDialogTitle("提示")
                        .setDialogContent("您当前有船舶已启航，无法开始新的启航！请在船运管理中进行设置。")
                        .setPositiveButton("确定", (dialog1, which) -> {
                            dialog1.dismiss();
                        })
                        .create();
            }
        } else {
            Intent intent = new Intent(this, StartShipActivity.class);
            startActivity(intent);
            dataBeans = null;
        }
    }

    @Override
    public void getDriverInfoListError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }


    /**
     * Builds dataBeans in a fixed order: the first record in status 0 or 5 only, then every record
     * in status 6, then every record in status 2. Example: statuses [2, 0, 5, 6] give [0, 6, 2].
     * The progress dialog stays open until the car or ship callback closes it.
     */
    @Override
    public void getHomeLogisticsSucceed(boolean reset, LogisticManagerEntity entity) {
        dataBeans = new ArrayList<>();
        for (LogisticManagerEntity.DataBean listBean : entity.data) {
            if (listBean.status == 0 || listBean.status == 5) {//启航:已装载;交接中
                dataBeans.add(listBean);
                break;
            }
        }
        for (LogisticManagerEntity.DataBean listBean : entity.data) {
            if (listBean.status == 6) {//锁定:
                dataBeans.add(listBean);
            }
        }
        for (LogisticManagerEntity.DataBean listBean : entity.data) {
            if (listBean.status == 2) {//停车:
                dataBeans.add(listBean);
            }
        }

        //判断是否需要启动定位
        if (dataBeans.size() != 0) {
            // An active record, when present, is always at index 0, so the nature test on get(0)
            // checks that same record. For a car trip, tracking either queries distance, if
            // gathering has already started, or starts with the record's id and start time.
            for (LogisticManagerEntity.DataBean s : dataBeans) {
                if (s.status == 0 || s.status == 5) {//启航:已装载;交接中
                    if ("car".equals(dataBeans.get(0).nature)) {// 车运
                        if (MyApplication.instance.isGatherStarted) {
                            MyApplication.instance.queryDistance();
                        } else {
                            MyApplication.instance.initTraceAndRequest(s.id, s.starTime);
                        }
                    }
                    break;
                }
            }
        }

        //物流管理获取成功后判断是否需要添加车辆或者船
        if (isStartShip) {
            driverInfoListPresenter.getDriverInfoList(false,
                    1, 20);
        } else {
            carManagerPresenter.getCardManagerList(true, 1, 20);
        }
    }

    /**
     * Closes the dialog left open by the load and shows the message; dataBeans stays null, so the
     * next tap loads again.
     */
    @Override
    public void getHomeLogisticError(String msg) {
        dismissProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * One group for the all list: a type string with its entries, as passed from the presenter to
     * getHomeOptSucceed.
     */
    public static class OptItemWrapper {
        private String type;
        private List<BannerResponse> list;

        public OptItemWrapper(String type, List<BannerResponse> list) {
            this.type = type;
            this.list = list;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<BannerResponse> getList() {
            return list;
        }

        public void setList(List<BannerResponse> list) {
            this.list = list;
        }
    }

}
