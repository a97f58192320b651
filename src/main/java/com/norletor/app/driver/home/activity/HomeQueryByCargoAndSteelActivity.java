/*
 * Lists steel price comparison results for one item, with pull-to-refresh and paged loading, and
 * opens a supplier list when an entry's supply action is tapped. The item id, name and a cargo
 * flag come from the launch extras. Refresh and load-more both call
 * SearchSteelPriceComparisionListPresenter, which also gets the stored "my_location" value when
 * the cargo flag is set. searchSteelPriceComparisionSucceed replaces or appends rows according to
 * the refresh flag it gets back, then advances currentPage, which holds the next page to request.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.activity.HomeSupplierSteelListActivity;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;
import com.norletor.app.driver.databinding.ActivityQueryByCargoBinding;
import com.norletor.app.driver.home.adapter.CargoSteelMillPriceAdapter;
import com.norletor.app.driver.home.iview.ISearchSteelPriceComparisionView;
import com.norletor.app.driver.home.presenter.SearchSteelPriceComparisionListPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeQueryByCargoAndSteelActivity extends BaseSimpleCompatActivity<ActivityQueryByCargoBinding> implements OnRefreshListener, OnLoadMoreListener, ISearchSteelPriceComparisionView, CargoSteelMillPriceAdapter.ClickSupply {

    /**
     * Page the next load-more will request. onRefresh resets it to 1, and only a successful
     * response advances it, so a failed load retries the same page.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private String id;
    SearchSteelPriceComparisionListPresenter searchSteelPriceComparisionListPresenter;
    CargoSteelMillPriceAdapter cargoSteelMillPriceAdapter;
    /**
     * Chooses the request overload: when true, the stored location is sent as an extra argument.
     */
    private boolean isCargo;
    private String name;
    private View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        isCargo = getIntent().getBooleanExtra("isCargo",false);
        setToolbar(name);
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        // Both gestures route to this activity's own onRefresh and onLoadMore.
        binder.srRefresh.setOnRefreshListener(this::onRefresh);
        binder.srRefresh.setOnLoadMoreListener(this::onLoadMore);
        searchSteelPriceComparisionListPresenter = new SearchSteelPriceComparisionListPresenter(this);
        addPresenter(searchSteelPriceComparisionListPresenter);
        cargoSteelMillPriceAdapter = new CargoSteelMillPriceAdapter(null);
        cargoSteelMillPriceAdapter.setClickCustom(this);
        binder.rylList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylList.setAdapter(cargoSteelMillPriceAdapter);
        // The first page is loaded by calling onRefresh directly rather than through a pull
        // gesture; onRefresh does not use its layout argument.
        onRefresh(binder.srRefresh);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_query_by_cargo;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isCargo){
            // A missing stored location is passed on as null.
            String myLocation = SPUtil.getString("my_location", null);
            searchSteelPriceComparisionListPresenter.searchSteelPriceComparisionList(false,currentPage,pageSize,name,id,myLocation);
        }
        else {
            searchSteelPriceComparisionListPresenter.searchSteelPriceComparisionList(false,currentPage,pageSize,name,id);

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        if (isCargo){
            String myLocation = SPUtil.getString("my_location", null);
            searchSteelPriceComparisionListPresenter.searchSteelPriceComparisionList(true,currentPage,pageSize,name,id,myLocation);
        }
        else {
            // The non-cargo refresh passes 1 directly, the same value currentPage was just reset
            // to.
            searchSteelPriceComparisionListPresenter.searchSteelPriceComparisionList(true,1,pageSize,name,id);
        }
    }

    @Override
    public void searchSteelPriceComparisionSucceed(boolean isReFresh, HomeSteelPriceComparisonBean bean) {
        if (isReFresh){
            binder.srRefresh.finishRefresh();
            if (bean.getData() == null||bean.getData().size() == 0) {
                // setRefreshContent swaps the layout's content view, so an empty refresh shows
                // errorView and a later non-empty refresh swaps the list back in.
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                cargoSteelMillPriceAdapter.setNewData(bean.getData());
                binder.srRefresh.setRefreshContent(binder.rylList);
            }
        }
        else {
            binder.srRefresh.finishLoadMore();
            if (bean.getData() != null && bean.getData().size() != 0) {
                cargoSteelMillPriceAdapter.addData(bean.getData());
            }
        }
        // With maxPage 3, refreshing page 1 sets currentPage to 2, and loading page 2 sets it to
        // 3. Loading page 3 leaves it at 3 and marks no more data; a refresh with maxPage 1 marks
        // no more data at once.
        if (currentPage < bean.getMaxPage()) {
            currentPage++;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void searchSteelPriceComparisionError(String msg) {
        // Both indicators are stopped because the error callback does not say which request
        // failed.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(msg);
    }
    @Override
    public void clickSupply(View v, HomeSteelPriceComparisonBean.DataBean dataBean) {
        // The navigation is handed to UserInfoUtil.checkLogin as a callback; the entry's id,
        // material name and second material id become extras for the supplier list screen.
        UserInfoUtil.checkLogin(this,null,()->{
            Intent intent = new Intent(this,HomeSupplierSteelListActivity.class);
            intent.putExtra("id",dataBean.getId());
            intent.putExtra("name",dataBean.getMaterialName());
            intent.putExtra("secondMaterialId",dataBean.getSecondMaterialId());
            startActivity(intent);
        });

    }


}
