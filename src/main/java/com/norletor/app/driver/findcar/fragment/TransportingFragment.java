/*
 * Shows shipments in transport as a paged pull-to-refresh list, and lets the user call a
 * shipment's driver or open its tracking screen. Refresh and load-more ask CargoRunningPresenter
 * for a page. Its success callback replaces or appends adapter data and advances currentPage until
 * the reported max page. Tapping an item's position button stores that item, then asks
 * TrackIdPresenter for track ids, and the answer builds the LogisticsTrackActivity intent.
 */
package com.norletor.app.driver.findcar.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentTransportingBinding;
import com.norletor.app.driver.findcar.adapter.TransportingAdapter;
import com.norletor.app.driver.findcar.bean.CargoRunningBean;
import com.norletor.app.driver.findcar.bean.TrackIdBean;
import com.norletor.app.driver.findcar.iview.ICargoRunningView;
import com.norletor.app.driver.findcar.iview.ITrackIdView;
import com.norletor.app.driver.findcar.presenter.CargoRunningPresenter;
import com.norletor.app.driver.findcar.presenter.TrackIdPresenter;
import com.norletor.app.driver.home.activity.LogisticsTrackActivity;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.text.ParseException;

public class TransportingFragment extends BaseSimpleFragment<FragmentTransportingBinding>
        implements OnRefreshListener, OnLoadMoreListener, TransportingAdapter.ClickCustom, ICargoRunningView, ITrackIdView {
    /**
     * Copied from the "key" argument in initData; newInstance is what puts it there.
     */
    int key;

    /**
     * Next page for load-more; reset to 1 on refresh and advanced by one after each success while
     * below the reported max page.
     */
    int currentPage = 1;
    int size = 20;
    /**
     * Empty-state view that replaces the list as content when a refresh returns no items.
     */
    private View errorView;
    TransportingAdapter transportingAdapter;
    CargoRunningPresenter cargoRunningPresenter;
    TrackIdPresenter trackIdPresenter;
    /**
     * Item from the latest seePos call; getTrackIdSucceed reads its id, status and times, so it
     * must be set before the track-id request returns.
     */
    CargoRunningBean.DataBean dataBean;
    public UnReadMessage unReadMessage;

    @Override
    protected void initData() {
        super.initData();
        // Assumes arguments were set, as newInstance does; without them getArguments() is null and
        // this throws.
        key = getArguments().getInt("key");
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        transportingAdapter = new TransportingAdapter(null);
        binder.rylTransporting.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rylTransporting.setAdapter(transportingAdapter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        transportingAdapter.setClickCustom(this);
        cargoRunningPresenter = new CargoRunningPresenter(this);
        trackIdPresenter = new TrackIdPresenter(this);
        addPresenter(cargoRunningPresenter, trackIdPresenter);
        // First load of page one, done last so listeners and presenters already exist.
        onRefresh(binder.srRefresh);
    }

    public static TransportingFragment newInstance(int key) {
        TransportingFragment transportingFragment = new TransportingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        transportingFragment.setArguments(bundle);
        return transportingFragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_transporting;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging restarts before page 1 is requested with refresh=true, so the result replaces the
        // list.
        currentPage = 1;
        cargoRunningPresenter.getCargoRunning(true, 1, size);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        cargoRunningPresenter.getCargoRunning(false, currentPage, size);

    }

    @Override
    public void contactDriver(int position, CargoRunningBean.DataBean item) {
        contactDriver(item.getDriverMobile());
    }

    @Override
    public void seePos(View v, CargoRunningBean.DataBean item) {
        dataBean = item;
        trackIdPresenter.getTrackId(item.getId());
    }

    @Override
    public void getCargoRunningSucceed(boolean refresh, CargoRunningBean cargoRunningBean) {
        // Reports only this response's item count, so after a load-more the host gets that page's
        // size, not the running total.
        if (unReadMessage != null && cargoRunningBean.getData() != null) {
            unReadMessage.setCargoRunningCount(cargoRunningBean.getData().size());
        }
        if (refresh) {
            binder.srRefresh.finishRefresh();
            // A null or empty first page swaps in the empty view; otherwise the adapter data is
            // replaced and the list restored as content.
            if (cargoRunningBean.getData() == null || cargoRunningBean.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                transportingAdapter.setNewData(cargoRunningBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylTransporting);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (cargoRunningBean.getData() != null && cargoRunningBean.getData().size() != 0)
                transportingAdapter.addData(cargoRunningBean.getData());
        }
        // With maxPage 3: refresh loads page 1 and currentPage becomes 2, load-more fetches 2 and
        // it becomes 3, fetching 3 then fails 3 < 3 and marks no more data.
        if (currentPage < cargoRunningBean.getMaxPage()) {
            currentPage = ++currentPage;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getCargoRunningError(String msg) {
        // The error carries no refresh flag, so both indicators are stopped.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showLongToast(msg);
    }

    private void contactDriver(String phone) {
        // requestEach emits the CALL_PHONE result; only a grant opens the confirm dialog.
        new RxPermissions(getActivity()).requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
            if (permission.granted) {
                Uri data = Uri.parse("tel:" + phone);
                new CommonDialog.Builder(getContext()).chooseConfirmOrYes(true)
                        .setDialogContent("司机电话：" + phone)
                        .setDialogTitle("联系司机")
                        .setPositiveButton("立即拨打", (dialog, which) -> {
                            startActivity(new Intent(Intent.ACTION_CALL, data));
                        })
                        .create();
            }else {
                // True when the user denied but may be asked again; false after a permanent
                // denial, hence the hint to use app settings.
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtil.showToast("开启电话权限才能正常拨打电话");
                } else {
                    ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
                }
            }
        });
    }

    public interface UnReadMessage {
        void setCargoRunningCount(int count);
    }

    public void setCargoRunningCount(UnReadMessage unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    @Override
    public void getTrackIdSucceed(TrackIdBean trackIdBean) {
        // An empty id list only shows a toast; otherwise just the first track id is used.
        if (trackIdBean.getData().size() == 0) {
            ToastUtil.showLongToast("未查到轨迹id");
        } else {
            Intent intent = new Intent(getActivity(), LogisticsTrackActivity.class);
            intent.putExtra("logisticId", dataBean.getId());
            intent.putExtra("trackId", trackIdBean.getData().get(0).getId());
            intent.putExtra("status", dataBean.getLogisticStatus());
            // Each time becomes epoch milliseconds; an empty string or a ParseException leaves
            // that extra out of the intent.
            if (!TextUtils.isEmpty(dataBean.getLoadingTime())) {
                try {
                    intent.putExtra("beginTime", TimeUtils.pStringToDate(dataBean.getLoadingTime()).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(dataBean.getArrivalTime())) {
                try {
                    intent.putExtra("endTime", TimeUtils.pStringToDate(dataBean.getArrivalTime()).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            startActivity(intent);
        }
    }

    @Override
    public void getTrackIdError(String msg) {
        ToastUtil.showLongToast("获取轨迹id失败：" + msg);
    }
}
