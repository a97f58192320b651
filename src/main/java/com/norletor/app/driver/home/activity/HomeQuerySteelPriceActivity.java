/*
 * Searches steel price comparison entries by keyword and shows them in a paged pull-to-refresh
 * list. Tapping an entry goes through a login check and then opens the supplier list for that
 * material. The search action saves the trimmed keyword in search and calls onRefresh. Refresh and
 * load-more both send that keyword to SearchSteelPriceComparisionListPresenter, whose success
 * callback replaces or extends the adapter data and moves currentPage forward.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.activity.HomeSupplierSteelListActivity;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;
import com.norletor.app.driver.databinding.ActivityQuerySteelPriceBinding;
import com.norletor.app.driver.home.adapter.CargoSteelMillPriceAdapter;
import com.norletor.app.driver.home.iview.ISearchSteelPriceComparisionView;
import com.norletor.app.driver.home.presenter.SearchSteelPriceComparisionListPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeQuerySteelPriceActivity extends BaseSimpleCompatActivity<ActivityQuerySteelPriceBinding> implements OnRefreshListener, OnLoadMoreListener, TextView.OnEditorActionListener, ISearchSteelPriceComparisionView, CargoSteelMillPriceAdapter.ClickSupply {


    CargoSteelMillPriceAdapter cargoSteelMillPriceAdapter;
    /**
     * Empty-state view that replaces the list when a refresh returns no entries.
     */
    private View errorView;
    SearchSteelPriceComparisionListPresenter searchSteelPriceComparisionListPresenter;
    /**
     * Trimmed keyword from the last search action. It stays null until the first search and is
     * sent unchanged on refresh and load-more.
     */
    private String search;
    /**
     * currentPage is the next page to request: reset on refresh and raised only on success, so a
     * failed load-more retries the same page.
     */
    int currentPage = 1, pageSize = 20;

    @Override
    protected void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvCancel.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);

        searchSteelPriceComparisionListPresenter = new SearchSteelPriceComparisionListPresenter(this);
        addPresenter(searchSteelPriceComparisionListPresenter);

        cargoSteelMillPriceAdapter = new CargoSteelMillPriceAdapter(null);
        cargoSteelMillPriceAdapter.setClickCustom(this);
        binder.rylList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylList.setAdapter(cargoSteelMillPriceAdapter);
        binder.viewSearch.setOnEditorActionListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_steel_price;
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more resets nothing; it asks for currentPage as left by the last successful
        // response.
        searchSteelPriceComparisionListPresenter.searchSteelPriceComparisionList(false, currentPage, pageSize, search, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        // Clearing the no-more-data state lets load-more run again for the new keyword.
        binder.srRefresh.resetNoMoreData();
        searchSteelPriceComparisionListPresenter.searchSteelPriceComparisionList(true, currentPage, pageSize, search, "");
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            search = binder.viewSearch.getText().toString().trim();
            Util.hideKeyboard(textView);
            onRefresh(binder.srRefresh);
            return true;
        }
        return false;
    }

    @Override
    public void searchSteelPriceComparisionSucceed(boolean isRefresh, HomeSteelPriceComparisonBean data) {
        // A refresh replaces the list or shows the empty view, while load-more only appends and
        // ignores an empty page.
        if (isRefresh) {
            binder.srRefresh.finishRefresh();
            if (data.getData() != null && data.getData().size() != 0) {
                cargoSteelMillPriceAdapter.setNewData(data.getData());
                binder.srRefresh.setRefreshContent(binder.rylList);
            } else {
                binder.srRefresh.setRefreshContent(errorView);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (data.getData() != null && data.getData().size() != 0) {
                cargoSteelMillPriceAdapter.addData(data.getData());
            }
        }
        // Example with maxPage 3: page 1 moves currentPage to 2, page 2 to 3, and after page 3 the
        // test 3 < 3 fails, so no more data is marked and page 4 is never requested. With maxPage
        // 1, the first refresh already ends paging.
        if (currentPage < data.getMaxPage()) {
            currentPage++;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void searchSteelPriceComparisionError(String message) {
        // No progress dialog is shown on this screen, so only the two indicators and a toast are
        // handled; currentPage is unchanged.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(message);
    }

    @Override
    public void clickSupply(View view, HomeSteelPriceComparisonBean.DataBean dataBean) {

        // Navigation happens inside the callback given to UserInfoUtil.checkLogin. The extras
        // carry the entry's id, material name and second material id.
        UserInfoUtil.checkLogin(this, null, () -> {
            Intent intent = new Intent(this, HomeSupplierSteelListActivity.class);
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("name", dataBean.getMaterialName());
            intent.putExtra("secondMaterialId", dataBean.getSecondMaterialId());
            startActivity(intent);
        });

    }
}
