/*
 * Lists freight entries waiting for settlement as a paged, pull-to-refresh list. It uses the same
 * page-counter scheme as the unpaid list: a refresh asks for page 1, each successful response
 * advances currentPage up to the reported max page, and load-more asks for currentPage. The
 * adapter sends row actions back here. One action asks for phone-call permission and offers to
 * dial the driver, and the other opens the receipt-confirm screen for the row's id. A registered
 * UnReadMessage listener is told the row count of every response.
 */
package com.norletor.app.driver.findcar.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentWaitingSettleBinding;
import com.norletor.app.driver.findcar.activity.ReceiptConfirmActivity;
import com.norletor.app.driver.findcar.adapter.WaitingSettleAdapter;
import com.norletor.app.driver.findcar.bean.CargoOwnerSettleBean;
import com.norletor.app.driver.findcar.iview.ICargoOwnerSettleView;
import com.norletor.app.driver.findcar.presenter.CargoOwnerSettlePresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class WaitingSettleFragment extends BaseSimpleFragment<FragmentWaitingSettleBinding> implements OnRefreshListener, OnLoadMoreListener, WaitingSettleAdapter.ClickCustom, ICargoOwnerSettleView {
    int key;
    WaitingSettleAdapter waitingSettleAdapter;
    int currentPage = 1;
    int size = 20;
    private View errorView;
    CargoOwnerSettlePresenter cargoOwnerSettlePresenter;
    public UnReadMessage unReadMessage;

    @Override
    protected void initData() {
        super.initData();
        // The key has to be supplied through newInstance; otherwise getArguments() is null and
        // this line throws.
        key = getArguments().getInt("key");
        // Kept aside and swapped in as the refresh layout's content when a refresh comes back
        // empty.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        waitingSettleAdapter = new WaitingSettleAdapter(null);
        binder.rylWaitingSettle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rylWaitingSettle.setAdapter(waitingSettleAdapter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        waitingSettleAdapter.setClickCustom(this);
        cargoOwnerSettlePresenter = new CargoOwnerSettlePresenter(this);
        addPresenter(cargoOwnerSettlePresenter);
        // The initial load runs through the same refresh path so the page counter starts at 1.
        onRefresh(binder.srRefresh);
    }


    public static WaitingSettleFragment newInstance(int key) {
        WaitingSettleFragment fragment = new WaitingSettleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_waiting_settle;
    }

    @Override
    protected void onSingleClick(View v) {
        v.getId();
    }

    @Override
    public void onRefresh(RefreshLayout srRefresh) {
        currentPage = 1;
        // Page 1 is requested directly; currentPage is advanced only when the success callback
        // sees further pages.
        cargoOwnerSettlePresenter.getCargoOwnerSettle(true, 1, size);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        cargoOwnerSettlePresenter.getCargoOwnerSettle(false, currentPage, size);
    }

    @Override
    public void contactDriver(int pos, CargoOwnerSettleBean.DataBean dataBean) {
        // Passes the row's driver mobile number on to the private overload that handles the
        // permission and the call.
        contactDriver(dataBean.getDriverMobile());
    }

    private void contactDriver(String mobile) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // requestEach emits one result for each requested permission, here only CALL_PHONE. A
        // rationale flag means the request was refused but may be asked again; otherwise the user
        // is told to enable the permission in settings.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
                    if (permission.granted) {
                        Uri uri = Uri.parse("tel:" + mobile);
                        // The dialog only shows the number; ACTION_CALL starts the call without
                        // the dialer, which is why the permission must already be granted, and it
                        // runs only when the positive button is pressed.
                        new CommonDialog.Builder(getContext()).chooseConfirmOrYes(true).setDialogContent("司机电话：" + mobile).setDialogTitle("联系司机").setPositiveButton("立即拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                startActivity(intent);
                            }
                        }).create();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.showToast("开启电话权限才能正常拨打电话");
                    } else {
                        ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
                    }
                }
        );
    }

    @Override
    public void settle(View view, CargoOwnerSettleBean.DataBean dataBean) {
        Intent intent = new Intent(getActivity(), ReceiptConfirmActivity.class);
        // Only the row's id is handed to the receipt-confirm screen, under the "id" extra.
        intent.putExtra("id",dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void getCargoOwnerSettleSucceed(boolean isRefresh, CargoOwnerSettleBean cargoOwnerSettleBean) {
        if (unReadMessage != null) {
            // Reports the size of this response page alone, or 0 when the data is null.
            unReadMessage.setSettleCount(cargoOwnerSettleBean.getData() == null ? 0 : cargoOwnerSettleBean.getData().size());
        }
        if (isRefresh) {
            binder.srRefresh.finishRefresh();
            if (cargoOwnerSettleBean.getData() == null || cargoOwnerSettleBean.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                waitingSettleAdapter.setNewData(cargoOwnerSettleBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylWaitingSettle);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (cargoOwnerSettleBean.getData() != null && cargoOwnerSettleBean.getData().size() != 0) {
                waitingSettleAdapter.addData(cargoOwnerSettleBean.getData());
            }
        }
        // Example with maxPage 2: page 1 sets currentPage to 2, load-more fetches page 2, then 2
        // is not below 2, so no more data is signalled.
        if (currentPage < cargoOwnerSettleBean.getMaxPage()) {
            currentPage = currentPage + 1;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();//提示没有更多数据
        }
    }

    @Override
    public void getCargoOwnerSettleError(String message) {
        ToastUtil.showLongToast(message);
        // Both indicators are finished because the error does not say which request type failed.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
    }

    public void setSettleCount(UnReadMessage unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    /**
     * Callback for the settlement row count, registered through setSettleCount and called on each
     * successful response.
     */
    public interface UnReadMessage {
        void setSettleCount(int cout);
    }
}
