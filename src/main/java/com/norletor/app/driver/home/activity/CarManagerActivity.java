/*
 * Lists the driver's vehicles in a paged pull-to-refresh list. Each vehicle can be added, edited,
 * deleted, or set or cleared as the default. When the activity is opened with the selectCar extra,
 * the user instead picks one vehicle and it is returned to the caller. Page requests go through
 * CarManagerPresenter, which answers through the ICarManagerView callbacks. A refresh resets
 * current_page to 1, and each non-empty page moves it forward. A successful delete, a successful
 * default change and a "manage_car" event bus message all rerun the refresh, so the list is
 * reloaded from page 1.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.RecAdapter;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityCarManagerBinding;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.presenter.CarManagerPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 车辆管理
 */

public class CarManagerActivity extends BaseSimpleCompatActivity<ActivityCarManagerBinding> implements
        OnRefreshListener, OnLoadMoreListener, RecAdapter.ClickCustom, ICarManagerView {

    /**
     * Next page to request. onRefresh resets it to 1, and cardManagerListSucceed increments it
     * only when a page returns items, so a load-more after an empty page asks for the same page
     * again.
     */
    private int current_page = 1;
    private int size = 20;//默认每页展示20条数据

    private View errorView;
    /**
     * True when the caller wants a vehicle picked. Item taps then return the chosen item as the
     * activity result instead of opening the detail screen.
     */
    private boolean selectCar;

    private RecAdapter adapter;

    private CarManagerPresenter carManagerPresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra yields false, which means plain management mode.
            selectCar = intent.getBooleanExtra("selectCar", false);
        }
        if (selectCar){
            setToolbar("选择车辆");
            // In selection mode only the text add button is hidden. The toolbar icon set below
            // still opens AddCarActivity.
            binder.tvCar.setVisibility(View.GONE);
        }else {
            setToolbar("车辆管理");
        }
        iv_iv.setVisibility(View.VISIBLE);
        iv_iv.setImageResource(R.mipmap.increase_vehicle);
    }

    @Override
    protected void initData() {
        super.initData();
        carManagerPresenter = new CarManagerPresenter(this);
        // Empty-state view, swapped in as the refresh content when a first-page response has no
        // items.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        addPresenter(carManagerPresenter);
        binder.tvCar.setOnClickListener(this);

        adapter = new RecAdapter(this);
        adapter.setClickCustom(this);

        binder.rylRefusedList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylRefusedList.setAdapter(adapter);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // Starts the first page load through the presenter created above. The progress dialog is
        // dismissed in the first-page success branch or in cardManagerListError.
        onRefresh(binder.srRefresh);
        showProgressDialog("加载中...");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_manager;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_car:
            // Both the text button and the toolbar icon open the add screen.
            case R.id.iv_iv:
                startActivity(new Intent(this, AddCarActivity.class));
                break;
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passing false makes the success callback append instead of replace. current_page already
        // points past the last page that returned items.
        carManagerPresenter.getCardManagerList(false,current_page,size);
    }

    /**
     * 初次加载数据和下拉刷新数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that the success callback's increment makes the next
        // load-more ask for page 2.
        current_page = 1;
        carManagerPresenter.getCardManagerList(true,current_page,size);
    }

    @Override
    public void cardManagerListSucceed(boolean LoadState ,List<CarManagerEntity.DataBean> list) {
        if (binder != null) {
            // LoadState true answers a refresh: the adapter list is replaced, or the empty view is
            // shown for a null or empty list. False answers a load-more, and the items are
            // appended to the adapter's existing list.
            if (LoadState) {
                binder.srRefresh.finishRefresh(true);
                if (list != null && list.size() != 0) {
                    adapter.setList(list);
                    binder.srRefresh.setRefreshContent(binder.rylRefusedList);
                } else {
                    binder.srRefresh.setRefreshContent(errorView);
                }
                dismissProgressDialog();
            } else {
                binder.srRefresh.finishLoadMore(true);
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
            // Example: a refresh returns 20 items and current_page goes from 1 to 2; a later
            // load-more that returns 0 items leaves it at 2.
            if (list != null && list.size() > 0){
                current_page++;
            }
        }
    }

    @Override
    public void cardManagerListError(String msg) {
        dismissProgressDialog();
        if (binder != null) {
            // Both the refresh and load-more indicators are finished because this callback does
            // not say which kind of request failed.
            binder.srRefresh.finishRefresh();
            binder.srRefresh.finishLoadMore();
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void deleteCarSucceed() {
        ToastUtil.showToast("删除成功");
        // Reloads from page 1 so the list matches the server after the delete.
        onRefresh(binder.srRefresh);
    }

    @Override
    public void deleteCarError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity defaultCarManagerEntity) {
        // Reloads so every item's default flag is redrawn from fresh data.
        onRefresh(binder.srRefresh);
    }

    @Override
    public void cancelDefaultCarError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity defaultCarManagerEntity) {
        // Same reload as after cancelling, so the new default is shown and the previous one is
        // cleared.
        onRefresh(binder.srRefresh);
    }

    @Override
    public void settingDefaultCarError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void clickCutomByIvdelete(View view, CarManagerEntity.DataBean item, int postion) {
        new AlertDialog.Builder(CarManagerActivity.this)
                .setTitle("删除车辆")
                .setMessage("您确定要删除该车辆吗？")
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The delete request is sent only from the positive button. Its success leads
                    // to deleteCarSucceed and a reload.
                    carManagerPresenter.deleteCarInfo(item.ID);
                }).create().show();
    }

    @Override
    public void clickCutomByIvedit(View view, CarManagerEntity.DataBean item, int postion) {
        Intent mIntent = new Intent(this, AddCarActivity.class);
        mIntent.putExtra("item", item);
        startActivity(mIntent);
    }

    @Override
    public void clickCutomBysetSefault(View view, CarManagerEntity.DataBean item, int postion) {
        // Toggle: tapping the current default cancels it; tapping any other item makes that item
        // the default.
        if (item.isDefaultVehicle) {
            carManagerPresenter.CancelDefaultCar(item.ID);
        } else {
            carManagerPresenter.SetDefaultCar(item.ID);
        }
    }

    @Override
    public void clickItem(View view, CarManagerEntity.DataBean item) {
        // Returns the tapped item under "bean" with RESULT_OK and closes. The return skips opening
        // the detail screen.
        if (selectCar){
            Intent intent = new Intent();
            intent.putExtra("bean", item);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        Intent mIntent = new Intent(this, VehicleInformationActivity.class);
        mIntent.putExtra("item", item);
        startActivity(mIntent);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean message) {
        super.onMainThreadEventBus(message);
        // Other screens can post "manage_car" to force a reload; the binder check skips the reload
        // while binder is null.
        if ("manage_car".equals(message.getAction()) && binder != null) {
            onRefresh(binder.srRefresh);
        }
    }
}
