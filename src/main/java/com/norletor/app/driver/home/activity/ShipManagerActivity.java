/*
 * Shows the driver's ships as a paged list with pull-to-refresh and load-more, and lets the user
 * add or delete a ship. The list presenter reports results to getDriverInfoListSucceed, which uses
 * the shared current_page counter to decide whether more pages can load. The refresh flag in that
 * callback decides whether the adapter list is replaced or appended to. Deletion goes through a
 * confirmation dialog and the delete presenter, then reloads from page 1. Adding is blocked while
 * the adapter already holds a ship. A "manage_ship" event also reloads the list.
 */
package com.norletor.app.driver.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityShipManagerBinding;
import com.norletor.app.driver.home.adapter.ShipAdapter;
import com.norletor.app.driver.home.iview.IDeleteShipInfoView;
import com.norletor.app.driver.home.iview.IDriverInfoListView;
import com.norletor.app.driver.home.presenter.DeleteShipInfoPresenter;
import com.norletor.app.driver.home.presenter.DriverInfoListPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

// 船舶管理
public class ShipManagerActivity extends BaseSimpleCompatActivity<ActivityShipManagerBinding> implements OnRefreshListener, OnLoadMoreListener, IDriverInfoListView, IDeleteShipInfoView, ShipAdapter.ClickCustom {

    DriverInfoListPresenter driverInfoListPresenter;
    DeleteShipInfoPresenter deleteShipInfoPresenter;
    ShipAdapter shipAdapter;
    /**
     * Next page to request; reset to 1 on refresh and advanced only when the response reports a
     * larger maxPage.
     */
    int current_page = 1;
    int size = 20;

    View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("船舶管理");
        ivToolbarConfirm.setVisibility(View.GONE);
        iv_iv.setVisibility(View.VISIBLE);
        iv_iv.setImageResource(R.mipmap.increase_ship);
    }

    @Override
    protected void initData() {
        super.initData();
        driverInfoListPresenter = new DriverInfoListPresenter(this);
        deleteShipInfoPresenter = new DeleteShipInfoPresenter(this);

        // Inflated once with no parent, then swapped in as the refresh content whenever a refresh
        // returns no ships.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        addPresenter(driverInfoListPresenter, deleteShipInfoPresenter);

        binder.tvCar.setOnClickListener(this);
        shipAdapter = new ShipAdapter(this);
        shipAdapter.setClickCustom(this);
        binder.rylShip.setLayoutManager(new LinearLayoutManager(this));
        binder.rylShip.setAdapter(shipAdapter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // The first load goes through onRefresh, so the page reset and load-more enabling also
        // apply to it.
        onRefresh(binder.srRefresh);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ship_manager;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_car:
                // Only one ship is allowed: the text button and the toolbar icon both open
                // AddShipActivity only when the adapter list is empty, and otherwise show a toast.
                if (shipAdapter.getList().size() != 0) {
                    ToastUtil.showToast("最多只能添加一艘船舶，请删除当前船舶后继续。");
                    return;
                }
                startActivity(new Intent(this, AddShipActivity.class));
                break;
            case R.id.iv_iv:
                if (shipAdapter.getList().size() != 0) {
                    ToastUtil.showToast("最多只能添加一艘船舶，请删除当前船舶后继续。");
                    return;
                }
                startActivity(new Intent(this, AddShipActivity.class));
                break;
        }
    }


    // 船舶信息加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passing false makes the success callback append, and it uses the page number the
        // previous success already advanced.
        driverInfoListPresenter.getDriverInfoList(false, current_page, size);
    }

    // 刷新船舶信息列表
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current_page = 1;
        // Load-more is re-enabled here because reaching the last page in an earlier load disables
        // it.
        refreshLayout.setEnableLoadMore(true);
        driverInfoListPresenter.getDriverInfoList(true, current_page, size);
    }

    // 删除船舶
    @Override
    public void clickCutomByIvdelete(View view, CarManagerEntity.DataBean carManagerResponse, int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("删除船舶")
                .setMessage("您确定要删除该船舶吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button deletes; the negative listener does nothing
                        // beyond the dialog closing.
                        deleteShipInfoPresenter.deleteShip(carManagerResponse.id);
                    }
                }).create();          //创建AlertDialog对象
        alertDialog.show();                    //显示对话框
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        // Other screens post this action to have the list reloaded from page 1.
        if ("manage_ship".equals(messageBean.getAction())) {
            onRefresh(binder.srRefresh);
        }
    }

    @Override
    public void getDriverInfoListSucceed(boolean refresh, CarManagerEntity carManagerResponse) {
        if (binder != null) {
            // For example, loading page 1 of maxPage 3 moves current_page to 2 and keeps load-more
            // on; on page 1 of maxPage 1 the page stays and load-more turns off.
            if (current_page < carManagerResponse.maxPage) {
                current_page++;
            } else {
                binder.srRefresh.setEnableLoadMore(false);
            }
            if (refresh) {
                binder.srRefresh.finishRefresh(true);
                if (carManagerResponse != null && carManagerResponse.data.size() != 0) {
                    shipAdapter.setList(carManagerResponse.data);
                    binder.srRefresh.setRefreshContent(binder.rylShip);
                } else {
                    // An empty refresh clears the adapter list, so the one-ship check in
                    // onSingleClick sees zero ships and allows adding again.
                    shipAdapter.getList().clear();
                    binder.srRefresh.setRefreshContent(errorView);
                }
            } else {
                binder.srRefresh.finishLoadMore(true);
                // Appends to the adapter's own list and then refreshes the whole adapter, since
                // setList is not used for load-more.
                shipAdapter.getList().addAll(carManagerResponse.data);
                shipAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getDriverInfoListError(String errorMessage) {
        if (binder != null) {
            // Both refresh and load-more are finished as failed because this callback does not say
            // which request failed.
            binder.srRefresh.finishRefresh(false);
            binder.srRefresh.finishLoadMore(false);
        }
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void deleteShipInfoSucceed(String message) {
        ToastUtil.showToast("删除成功");
        // Reloading from page 1 keeps the list, and with it the one-ship limit, in step with the
        // server after a delete.
        onRefresh(binder.srRefresh);
    }

    @Override
    public void deleteShipInfoError(String errorMessage) {
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
