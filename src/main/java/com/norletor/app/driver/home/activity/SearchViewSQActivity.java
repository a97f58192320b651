/*
 * Lists values fetched once by SearchSQPresenter from three Intent extras and returns the tapped
 * value to the caller. Pull-to-refresh and load-more are switched off, so the only request is the
 * one sent in initData. A status of 200 fills the adapter; any other status or a failure shows a
 * toast. The result carries the field name passed in together with the chosen value.
 */
package com.norletor.app.driver.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySelectSqBinding;
import com.norletor.app.driver.home.adapter.SearchSqAdapter;
import com.norletor.app.driver.home.iview.ISearchSQView;
import com.norletor.app.driver.home.presenter.SearchSQPresenter;
import com.norletor.app.driver.model.SearchSQResponse;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchViewSQActivity extends BaseSimpleCompatActivity<ActivitySelectSqBinding> implements OnLoadMoreListener, OnRefreshListener, ISearchSQView {
    SearchSQPresenter searchSQPresenter;
    SearchSqAdapter searchSqAdapter;
    private String name;
    /**
     * installedTemplateId, enterpriseId and sequence come straight from the Intent and are passed
     * unchanged to searchSq.
     */
    private String installedTemplateId;
    private String enterpriseId;
    private String sequence;
    int currentPage = 1;
    int pageSize = 20;
    private View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        installedTemplateId = getIntent().getStringExtra("installedTemplateId");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        sequence = getIntent().getStringExtra("sequence");
        // Used as the toolbar title and sent back under "name" so the caller knows which field was
        // filled.
        name = getIntent().getStringExtra("name");
        setToolbar(name);
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        searchSqAdapter = new SearchSqAdapter(null);
        binder.rcySupplier.setLayoutManager(new LinearLayoutManager(this));
        binder.rcySupplier.setAdapter(searchSqAdapter);
        searchSQPresenter = new SearchSQPresenter(this);
        addPresenter(searchSQPresenter);
        // Expands the SearchView at once so its text field is visible.
        binder.search.onActionViewExpanded();
        searchSQPresenter.searchSq(installedTemplateId, enterpriseId, sequence);
        // Both gestures are disabled, so the user cannot start a refresh or load-more on this
        // screen.
        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);
        searchSqAdapter.setOnItemClickListener(new SearchSqAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                // The caller receives the field name under "name" and the chosen string under
                // "value".
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("value", value);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_sq;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.rl_bank_account:

                break;
            case R.id.tv_submint_atonce:

                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        binder.srRefresh.setEnableLoadMore(true);
    }

    @Override
    public void searchSQSucceed(SearchSQResponse response) {
        // Only status 200 updates the list. Otherwise the server message is toasted and the
        // current rows stay as they are.
        if (response.getStatus() == 200) {
            searchSqAdapter.setNewData(response.getData());
        } else {
            ToastUtil.showToast(response.getMessage());
        }
    }

    @Override
    public void searchSQError(String message) {
        // Shows the error text and ends any refresh or load-more animation.
        ToastUtil.showToast(message);
        binder.srRefresh.finishLoadMore();
        binder.srRefresh.finishRefresh();
    }
}
