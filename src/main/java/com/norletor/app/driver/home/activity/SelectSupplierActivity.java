/*
 * Shows a searchable, paged supplier list from SupplierListPresenter and returns the tapped
 * supplier's name and id. initData asks for page 1 with no keyword. Every text change and every
 * pull-to-refresh resets currentPage to 1 and asks for a fresh first page, while load-more asks
 * for currentPage with the current query. supplierListSuccee moves the page counter, turns
 * load-more off at maxPage, and then replaces the rows, appends them, or shows the empty view; a
 * null response only ends both spinners.
 */
package com.norletor.app.driver.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySelectSupplierBinding;
import com.norletor.app.driver.home.adapter.SupplierListAdapter;
import com.norletor.app.driver.home.iview.ISupplierListView;
import com.norletor.app.driver.home.presenter.SupplierListPresenter;
import com.norletor.app.driver.model.SupplierListEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SelectSupplierActivity extends BaseSimpleCompatActivity<ActivitySelectSupplierBinding> implements ISupplierListView, OnLoadMoreListener, OnRefreshListener {
    /**
     * Page number sent by the next load-more request; supplierListSuccee moves it forward after
     * each answer.
     */
    int currentPage = 1;
    int pageSize = 20;
    SupplierListPresenter supplierListPresenter;
    SupplierListAdapter supplierListAdapter;
    /**
     * Inflated once and swapped in as content when a refresh finds no suppliers.
     */
    private View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("供货商列表");
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        supplierListAdapter = new SupplierListAdapter(null);
        binder.rcySupplier.setLayoutManager(new LinearLayoutManager(this));
        binder.rcySupplier.setAdapter(supplierListAdapter);
        supplierListPresenter = new SupplierListPresenter(this);
        addPresenter(supplierListPresenter);
        // Expands the SearchView at once so the text field is visible.
        binder.search.onActionViewExpanded();
        supplierListPresenter.getSupplierList(true,null,currentPage,pageSize);
        binder.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true consumes submit; searching is driven only by text changes.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke restarts at page 1 and turns load-more back on, since an earlier
                // last page may have turned it off.
                currentPage = 1;
                binder.srRefresh.setEnableLoadMore(true);
                supplierListPresenter.getSupplierList(true,newText,currentPage,pageSize);
                return true;

            }
        });
        // Replaces the icon of the SearchView's built-in clear button.
        ImageView searchCloseBtn = binder.search.findViewById(R.id.search_close_btn);
        searchCloseBtn.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.cancel_fork));
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        supplierListAdapter.setOnItemClickListener(new SupplierListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SupplierListEntity.DataBean bean) {
                // Sends back the supplier's name and id under "supplierName" and "supplierId".
                Intent intent = new Intent();
                intent.putExtra("supplierName",bean.name);
                intent.putExtra("supplierId",bean.id);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_supplier;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                // Back finishes without a result, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.rl_bank_account:

                break;
            case R.id.tv_submint_atonce:

                break;
        }
    }

    @Override
    public void supplierListSuccee(boolean isRefresh,SupplierListEntity response) {
        if (response != null) {
            // Example with maxPage 4: the page 1 answer moves currentPage to 2, page 2 moves it to
            // 3, page 3 moves it to 4, and the page 4 answer turns load-more off. With maxPage 1,
            // the first answer turns it off at once.
            if (currentPage < response.maxPage) {
                currentPage++;
            } else {
                binder.srRefresh.setEnableLoadMore(false);
            }
            if (response.data != null && response.data.size() > 0) {
                // Restores the list as content in case errorView was showing. A refresh replaces
                // the rows; a load-more appends them.
                binder.srRefresh.setRefreshContent(binder.rcySupplier);
                if (isRefresh) {
                    binder.srRefresh.finishRefresh();
                    supplierListAdapter.setNewData(response.data);
                } else {
                    binder.srRefresh.finishLoadMore();
                    supplierListAdapter.addData(response.data);
                }
            }else {
                // Both spinners end whichever request it was. Only a refresh swaps in errorView,
                // so an empty load-more keeps the rows already shown.
                binder.srRefresh.finishRefresh();
                binder.srRefresh.finishLoadMore();
                if (isRefresh) {
                    binder.srRefresh.setRefreshContent(errorView);
                }
            }
        } else {
            // A null response still ends both animations, so neither spinner is left running.
            binder.srRefresh.finishRefresh();
            binder.srRefresh.finishLoadMore();
        }
    }

    @Override
    public void supplierListError(String message) {
        ToastUtil.showToast(message);
        // The error callback does not say which request failed, so both animations are ended.
        binder.srRefresh.finishLoadMore();
        binder.srRefresh.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The trimmed query keeps load-more on the same search. currentPage already holds the next
        // page.
        String keyword = binder.search.getQuery().toString().trim();
        supplierListPresenter.getSupplierList(false,keyword,currentPage,pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so the answer is counted from page 1; load-more is turned back
        // on in case the last page had turned it off.
        currentPage = 1;
        binder.srRefresh.setEnableLoadMore(true);
        String keyword = binder.search.getQuery().toString().trim();
        supplierListPresenter.getSupplierList(true,keyword,currentPage,pageSize);
    }
}
