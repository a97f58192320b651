/*
 * Lets the user pick a supply-type trading enterprise from a paged list and hands the choice back
 * to the calling screen as an activity result. initData wires the presenter, adapter and
 * pull-to-refresh layout, then starts the first refresh, and the presenter answers through
 * getEnterpriseInfoSucceed or getEnterpriseInfoError. currentPage is shared by the load-more
 * request and the success callback, which advances it, so each refresh resets it before more pages
 * are loaded.
 */
package com.norletor.app.driver.data.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.ChooseSupplyCompanyAdapter;
import com.norletor.app.driver.data.bean.EnterpriseInfoResponse;
import com.norletor.app.driver.data.iview.IEnterpriseInfoView;
import com.norletor.app.driver.data.presenter.EnterpriseInfoPresenter;
import com.norletor.app.driver.databinding.ActivityChooseSupplyCompanyBinding;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseSupplyCompanyActivity extends BaseSimpleCompatActivity<ActivityChooseSupplyCompanyBinding> implements IEnterpriseInfoView, ChooseSupplyCompanyAdapter.OnClickItem, OnRefreshListener, OnLoadMoreListener {

    ChooseSupplyCompanyAdapter chooseSupplyCompanyAdapter;
    /**
     * Next page to request on load more; set back to 1 on each refresh.
     */
    int currentPage = 1;
    int pageSize = 20;
    EnterpriseInfoPresenter enterpriseInfoPresenter;
    View errorView;
    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择贸易企业");
    }

    @Override
    protected void initData() {
        super.initData();
        // Placeholder shown in place of the list when the first page comes back empty.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        addPresenter(enterpriseInfoPresenter = new EnterpriseInfoPresenter(this));
        binder.rylSupplyCompany.setLayoutManager(new LinearLayoutManager(this));
         // Starts with no data; rows arrive only through the success callback.
         chooseSupplyCompanyAdapter = new ChooseSupplyCompanyAdapter(null);
        chooseSupplyCompanyAdapter.setOnClickItem(this);
        binder.rylSupplyCompany.setAdapter(chooseSupplyCompanyAdapter);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // Loads page 1 right away, without waiting for a pull gesture.
        onRefresh(binder.srRefresh);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_supply_company;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    public void getEnterpriseInfoSucceed(boolean refresh, EnterpriseInfoResponse enterpriseInfoResponse) {
        if (binder != null) {
            // After each page arrives the counter moves to the following page until it reaches the
            // last; with maxPage 3, loading pages 1, 2 and 3 leaves it at 2, 3 and 3, and the
            // third load disables load more.
            if (currentPage < enterpriseInfoResponse.getMaxPage()) {
                currentPage = currentPage + 1;
            } else {
                binder.srRefresh.setEnableLoadMore(false);
            }

            if (refresh) {
                binder.srRefresh.finishRefresh(true);
                if (enterpriseInfoResponse == null || enterpriseInfoResponse.getData().size() == 0) {
                    binder.srRefresh.setRefreshContent(errorView);
                } else {
                    List<EnterpriseInfoResponse.DataBean> datas = new ArrayList<>();
                    // A synthetic entry with id "all" is put first, so picking it returns that id
                    // instead of a real enterprise id.
                    EnterpriseInfoResponse.DataBean all = new EnterpriseInfoResponse.DataBean();
                    all.setId("all");
                    all.setName("全部");
                    datas.add(0, all);
                    datas.addAll(enterpriseInfoResponse.getData());
                    chooseSupplyCompanyAdapter.setNewData(datas);
                    binder.srRefresh.setRefreshContent(binder.rylSupplyCompany);
                }
            } else {
                binder.srRefresh.finishLoadMore(true);
                // Later pages are appended to the adapter's existing list, which keeps the leading
                // "all" entry at the top.
                chooseSupplyCompanyAdapter.getData().addAll(enterpriseInfoResponse.getData());
                chooseSupplyCompanyAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void getEnterpriseInfoError(String errorString) {
        binder.srRefresh.finishRefresh();
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load more.
        binder.srRefresh.finishLoadMore(false);
        ToastUtil.showToast(errorString);
    }

    @Override
    public void onClickItem(View v, EnterpriseInfoResponse.DataBean item) {
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("name", item.getName());
            intent.putExtra("id", item.getId());
           // The caller reads the "name" and "id" extras from this result.
           setResult(Activity.RESULT_OK, intent);
           finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        // Load more is re-enabled here because the success callback switches it off on the last
        // page.
        binder.srRefresh.setEnableLoadMore(true);
        enterpriseInfoPresenter.getEnterpriseInfo(true, "SUPPLY", 1, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        enterpriseInfoPresenter.getEnterpriseInfo(false, "SUPPLY", currentPage, pageSize);
    }
}
