/*
 * Shows one status list of the driver's waybills, chosen by the type argument that the four
 * factory methods set. It supports pull-to-refresh and paged loading of 20 rows through
 * DriverTransStatusPresenter. The page field holds the next page to request: a refresh resets it
 * to 1, and each successful load moves it forward until maxPage is reached. The list reloads on
 * every onResume and on a "freight_start_stop_update" event. Row actions from the adapter call the
 * owner, open a judge dialog, or cancel a quote or grab through DriverCancelPostPresenter, and a
 * successful cancel removes that row.
 */
package com.norletor.app.driver.trans.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentDriverTransportStatusBinding;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.req.Page;
import com.norletor.app.driver.trans.adapter.DriverTransportStatusAdapter;
import com.norletor.app.driver.trans.bean.DriverFreightResponse;
import com.norletor.app.driver.trans.iview.IDriverCancelPostView;
import com.norletor.app.driver.trans.iview.IDriverTransStatusView;
import com.norletor.app.driver.trans.presenter.DriverCancelPostPresenter;
import com.norletor.app.driver.trans.presenter.DriverTransStatusPresenter;
import com.norletor.app.driver.util.OptUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.CommonDialog;
import com.norletor.app.driver.widget.LinearItemDecoration;
import com.norletor.app.driver.widget.ProgressDialog;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 运单状态
 **/
public class DriverTransportStatusFragment extends BaseSimpleFragment<FragmentDriverTransportStatusBinding>
        implements IDriverTransStatusView, OnRefreshListener, OnLoadMoreListener, IDriverCancelPostView {

    /**
     * Argument key for the list status; the TYPE_ values below are passed to both the adapter and
     * the presenter.
     */
    public static final String TYPE = "type";
    public static final int TYPE_WAIT = 0;
    public static final int TYPE_ING = 1;
    public static final int TYPE_ACCEPT = 2;
    public static final int TYPE_FINISH = 3;

    private DriverTransportStatusAdapter adapter;
    private DriverTransStatusPresenter transStatusPresenter;
    private DriverCancelPostPresenter driverCancelPostPresenter;

    /**
     * Next page number to request, counted from 1.
     */
    private int page;
    private int type;

    /**
     * The four factories differ only in the TYPE value they store in the arguments.
     */
    public static Fragment waitPay() {
        DriverTransportStatusFragment fragment = new DriverTransportStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_WAIT);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment ing() {
        DriverTransportStatusFragment fragment = new DriverTransportStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_ING);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment accept() {
        DriverTransportStatusFragment fragment = new DriverTransportStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_ACCEPT);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment finish() {
        DriverTransportStatusFragment fragment = new DriverTransportStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_FINISH);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_transport_status;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        Bundle bundle = getArguments();
        // Without arguments the page falls back to TYPE_WAIT.
        if (bundle == null){
            type = TYPE_WAIT;
        }else{
            type = bundle.getInt(TYPE, TYPE_WAIT);
        }
        adapter = new DriverTransportStatusAdapter(type);
        LinearItemDecoration decoration = new LinearItemDecoration(Util.dip2px(10));
        decoration.setColor(Color.TRANSPARENT);
        binder.recycler.addItemDecoration(decoration);
        binder.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binder.recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(binder.recycler);
        adapter.setEmptyView(R.layout.manager_empy_view);
        // The empty view stays off until a load result arrives, and then onGetTransStatusSuccess
        // turns it on or off.
        adapter.isUseEmpty(false);
        adapter.setOnCallPhone(phone -> {
            // A null phone is ignored, so tapping call on a row without a number does nothing.
            if (phone != null) {
                OptUtil.onCallService(getActivity(), "货主电话：",phone);
            }
        });
        adapter.setOnCancelPost(this::onCancelPost);
        adapter.setOnApplyJudge((id) -> DriverApplyJudgeDialog.showDialog(getChildFragmentManager(), id));
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.setOnLoadMoreListener(this);

        transStatusPresenter = new DriverTransStatusPresenter(this);
        addPresenter(transStatusPresenter, driverCancelPostPresenter = new DriverCancelPostPresenter(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume picks up changes made on other screens.
        onRefresh(binder.refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getTransStatus(true);
    }

    private void getTransStatus(boolean isRefresh) {
        UserInfoEntity userInfoEntity = UserInfoUtil.getInstants().getUserInfo();
        // Only accounts flagged as driver or shipOwner may load. Others get a toast, and both
        // refresh and load-more are finished so the spinners stop.
        if (userInfoEntity.driver || userInfoEntity.shipOwner) {
            transStatusPresenter.getTransStatus(isRefresh, type,
                    new Page(page, 20));
        } else {
            ToastUtil.showToast("您没有权限使用此功能");
            binder.refreshLayout.finishRefresh();
            binder.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more keeps the current page number, which the last success already moved forward.
        getTransStatus(false);
    }

    @Override
    public void onGetTransStatusSuccess(boolean isRefresh, DriverFreightResponse response) {
        if (isRefresh){
            binder.refreshLayout.finishRefresh();
            adapter.setNewData(response.getData());
        }else{
            binder.refreshLayout.finishLoadMore();
            adapter.addData(response.getData());
        }
        adapter.isUseEmpty(adapter.getData().size() == 0);
        // Example with maxPage 3: a refresh loads page 1 and sets page to 2, load more fetches
        // page 2 and sets page to 3, and the next load fetches page 3. Since 3 is not below 3, it
        // then marks no more data.
        if (page < response.getMaxPage()) {
            page += 1;
        } else {
            binder.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetTransStatusFailed() {
        binder.refreshLayout.finishRefresh();
        binder.refreshLayout.finishLoadMore();
    }

    /**
     * 取消报价
     */
    private void onCancelPost(Boolean isPost, String id) {
        // The dialog wording depends on isPost: cancel a quote when true, cancel a grab otherwise.
        // The request is sent only after the positive button is pressed.
        new CommonDialog.Builder(getContext())
                .chooseConfirmOrYes(true)
                .setDialogContent(isPost? "是否确认取消报价？" : "是否确认取消抢单？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // This progress dialog is closed by the progress_dialog_dismiss event that
                    // both result callbacks post.
                    ProgressDialog.showProgress(getChildFragmentManager(), "取消中...");
                    driverCancelPostPresenter.onCancelPost(id);
                })
                .create();
    }

    @Override
    public void onCancelPostSuccess(String id) {
        ToastUtil.showToast("取消成功");
        EventBus.getDefault().post(new BaseMessageBean("progress_dialog_dismiss"));
        int count = adapter.getData().size();
        // Removes the first row whose id matches. The break is needed because count was read
        // before the removal, so continuing the loop would index past the shortened list.
        for (int i = 0; i < count; i++){
            if (TextUtils.equals(id, adapter.getData().get(i).getId())){
                adapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void onCancelPostFailed() {
        // A failure only closes the progress dialog, and the row stays in the list.
        EventBus.getDefault().post(new BaseMessageBean("progress_dialog_dismiss"));
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        // A start or stop update triggers a full reload from page 1.
        if (TextUtils.equals("freight_start_stop_update", messageBean.getAction())){
            onRefresh(binder.refreshLayout);
        }
    }

    @Override
    protected void onSingleClick(View view) {

    }
}
