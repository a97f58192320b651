/*
 * Shows orders not yet started as a paged pull-to-refresh list, with actions to close or edit an
 * order or confirm a freight record. Refresh and load-more go through UnStartOrderPresenter, whose
 * success callback replaces or appends adapter data and advances currentPage until the reported
 * max page. Closing and confirming use their own presenters, and their success callbacks reload
 * page one; a confirm that needs payment opens the pay flow. The adapter shares countDownCounters,
 * and its timers are cancelled when the view is destroyed.
 */
package com.norletor.app.driver.findcar.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentWaitingOrderBinding;
import com.norletor.app.driver.findcar.activity.ImmediatelyFindCarActivity;
import com.norletor.app.driver.findcar.adapter.WaitingOrderAdapter;
import com.norletor.app.driver.findcar.bean.BaseBean;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;
import com.norletor.app.driver.findcar.bean.UnStartOderBean;
import com.norletor.app.driver.findcar.iview.ICargoOwnerConfirmView;
import com.norletor.app.driver.findcar.iview.ICloseFreightSourceView;
import com.norletor.app.driver.findcar.iview.IUnStartView;
import com.norletor.app.driver.findcar.presenter.CargoOwnerConfirmPresenter;
import com.norletor.app.driver.findcar.presenter.CloseFreightSourcePresenter;
import com.norletor.app.driver.findcar.presenter.UnStartOrderPresenter;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WaitingOrderFragment extends BaseSimpleFragment<FragmentWaitingOrderBinding>
        implements OnRefreshListener, OnLoadMoreListener, IUnStartView, WaitingOrderAdapter.ClickCustom, ICloseFreightSourceView, ICargoOwnerConfirmView {
    int key;
    /**
     * Int-keyed timers created in initData and handed to the adapter, which onDestroyView asks to
     * cancel them.
     */
    SparseArray<CountDownTimer> countDownCounters;
    int currentPage = 1;
    int size = 20;
    WaitingOrderAdapter waitingOrderAdapter;
    private View errorView;
    UnStartOrderPresenter unStartOrderPresenter;
    CloseFreightSourcePresenter closeFreightSourcePresenter;
    CargoOwnerConfirmPresenter cargoOwnerConfirmPresenter;
    public UnReadMessage unReadMessage;

    @Override
    protected void initData() {
        super.initData();
        // Needs the arguments newInstance sets; otherwise getArguments() is null and this throws.
        key = getArguments().getInt("key");
        // Made before the adapter because the adapter's constructor takes it.
        countDownCounters = new SparseArray<>();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        waitingOrderAdapter = new WaitingOrderAdapter(null, countDownCounters);
        binder.rylWaitingOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rylWaitingOrder.setAdapter(waitingOrderAdapter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        waitingOrderAdapter.setClickCustom(this);
        unStartOrderPresenter = new UnStartOrderPresenter(this);
        closeFreightSourcePresenter = new CloseFreightSourcePresenter(this);
        cargoOwnerConfirmPresenter = new CargoOwnerConfirmPresenter(this);
        addPresenter(unStartOrderPresenter, closeFreightSourcePresenter, cargoOwnerConfirmPresenter);
        // Initial load of page one once presenters and listeners exist.
        onRefresh(binder.srRefresh);
    }

    public static WaitingOrderFragment newInstance(int key) {
        WaitingOrderFragment waitingOrderFragment = new WaitingOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        waitingOrderFragment.setArguments(bundle);
        return waitingOrderFragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_waiting_order;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 with refresh=true so the result replaces the list.
        currentPage = 1;
        unStartOrderPresenter.getUnStartOrder(true, 1, size);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the page number already advanced by the last success.
        unStartOrderPresenter.getUnStartOrder(false, currentPage, size);
    }

    @Override
    public void getUnStartListSucceed(boolean refresh, UnStartOderBean unStartOderBean) {
        if (unReadMessage != null) {
            // A null list reports 0; the count covers this response only, so a load-more reports
            // its own page size.
            unReadMessage.setUnStartCount(unStartOderBean.getData() == null ? 0 : unStartOderBean.getData().size());
        }
        if (refresh) {
            binder.srRefresh.finishRefresh();
            if (unStartOderBean.getData() == null || unStartOderBean.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                waitingOrderAdapter.setNewData(unStartOderBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylWaitingOrder);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (unStartOderBean.getData() != null && unStartOderBean.getData().size() != 0)
                waitingOrderAdapter.addData(unStartOderBean.getData());
        }
        // With maxPage 2: refresh fetches page 1 and currentPage becomes 2; load-more fetches 2,
        // then 2 < 2 fails and load-more is closed off.
        if (currentPage < unStartOderBean.getMaxPage()) {
            currentPage = ++currentPage;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getUnStartListError(String msg) {
        // Without a refresh flag on the error, both indicators are ended.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void delete(int position, UnStartOderBean.DataBean dataBean) {
        // Closing happens only after the user confirms; the negative button just dismisses the
        // dialog.
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定关闭此订单？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeFreightSourcePresenter.closeFreightSource(dataBean.getId());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    @Override
    public void edit(View v, UnStartOderBean.DataBean dataBean) {
        Intent intent = new Intent(getActivity(), ImmediatelyFindCarActivity.class);
        // Passes only the order id, under "id".
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void delist(UnStartOderBean.DataBean.FreightRecordsBean item) {
        // Confirms by the freight record's own id, not the order's.
        cargoOwnerConfirmPresenter.cargoOwnerConfirm(item.getId());
    }

    @Override
    public void closeFreightSourceSucceed(BaseBean baseBean) {
        // A false isData result is ignored: no toast and no reload.
        if (baseBean.isData()) {
            ToastUtil.showLongToast("关闭成功");
            onRefresh(binder.srRefresh);
        }
    }

    @Override
    public void closeFreightSourceError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * Lets a host receive the count from getUnStartListSucceed.
     */
    public interface UnReadMessage {
        void setUnStartCount(int count);
    }

    public void setUnStartCount(UnReadMessage unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    @Override
    public void getCargoOwnerConfirmSucceed(CargoOwnerConfirmBean cargoOwnerConfirmBean) {
        // Reloads before checking the result, so the list refreshes whatever type comes back.
        onRefresh(binder.srRefresh);
        if ("success".equals(cargoOwnerConfirmBean.getData().getType())) {
            ToastUtil.showLongToast("摘牌成功");
        }
        if ("unpay".equals(cargoOwnerConfirmBean.getData().getType())) {
            // An "unpay" result opens payment for the frozen amount; freezeMoney must be numeric,
            // since Double.parseDouble throws NumberFormatException otherwise.
            PayActivity.pay(new PayInfo(cargoOwnerConfirmBean.getData().getFreezeInfoId(), PayInfo.FLAG_CODE_SAFE, Double.parseDouble(cargoOwnerConfirmBean.getData().getFreezeMoney())));
        }
    }

    @Override
    public void getCargoOwnerConfirmError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the adapter's timers do not outlive the view.
        waitingOrderAdapter.cancelAllTimers();
    }
}
