/*
 * Shows withdrawal records as a paged list inside a pull-to-refresh layout. initData wires the
 * refresh and load-more listeners, creates the presenter and adapter, then starts a first refresh.
 * Refresh asks for page 1, and load-more asks for currentPage. The presenter answers through the
 * success or error callback, which updates the adapter and ends the refresh spinner. currentPage
 * and the adapter's data are the state shared between requests and callbacks.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityWithdrawRecordBinding;
import com.norletor.app.driver.home.adapter.WithdrawRecordingAdapter;
import com.norletor.app.driver.home.iview.IWithdrawRecordView;
import com.norletor.app.driver.home.presenter.WithdrawRecordPresenter;
import com.norletor.app.driver.model.WithdrawRecordEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WithdrawRecordingActivity extends BaseSimpleCompatActivity<ActivityWithdrawRecordBinding> implements OnRefreshListener, OnLoadMoreListener, IWithdrawRecordView {
    WithdrawRecordingAdapter withdrawRecordingAdapter;
    WithdrawRecordPresenter withdrawRecordPresenter;
    /**
     * The next page to request on load-more. Refresh resets it to 1, and each non-empty result
     * advances it, so after the first page of 20 arrives it is 2.
     */
    int currentPage = 1;
    int pageSize = 20;
    /**
     * Swapped in as the refresh content when a refresh returns no records.
     */
    private View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("提现列表");
    }

    @Override
    protected void initData() {
        super.initData();
        errorView =getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        addPresenter(withdrawRecordPresenter = new WithdrawRecordPresenter(this));
        binder.rylWithdrawList.setLayoutManager(new LinearLayoutManager(this));
        withdrawRecordingAdapter = new WithdrawRecordingAdapter(null);
        binder.rylWithdrawList.setAdapter(withdrawRecordingAdapter);
        // This must run after the presenter and adapter exist, because the callbacks use both.
        onRefresh(binder.srRefresh);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        withdrawRecordPresenter.getWithdrawRecord(false, currentPage, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        // Passing true marks this as a refresh, so the success callback clears the old rows before
        // adding new ones.
        withdrawRecordPresenter.getWithdrawRecord(true, 1, pageSize);
    }

    @Override
    public void getWithdrawRecordSucceed(boolean isRefresh, WithdrawRecordEntity withdrawRecordEntity) {
        // While the binding is null, the callback changes nothing.
        if (binder != null) {
            if (isRefresh) {
                withdrawRecordingAdapter.getData().clear();
                if (withdrawRecordEntity.data == null || withdrawRecordEntity.data.size() == 0) {
                    binder.srRefresh.setRefreshContent(errorView);
                } else {
                    binder.srRefresh.setRefreshContent(binder.rylWithdrawList);
                }
            }
            // Only a non-empty page moves the counter, so an empty load-more asks for the same
            // page again next time.
            if (withdrawRecordEntity.data != null && withdrawRecordEntity.data.size() > 0) {
                currentPage++;
            }
            withdrawRecordingAdapter.addData(withdrawRecordEntity.data);
            // Both finish calls run whichever action started the request, so one callback serves
            // refresh and load-more alike.
            binder.srRefresh.finishRefresh(true);
            binder.srRefresh.finishLoadMore(true);
        }
    }

    @Override
    public void getWithdrawRecordError(String message) {
        ToastUtil.showToast(message);
        if (binder != null) {
            binder.srRefresh.finishRefresh(false);
            binder.srRefresh.finishLoadMore(false);
        }
    }
}
