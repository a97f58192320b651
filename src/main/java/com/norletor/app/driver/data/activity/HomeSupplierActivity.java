/*
 * Lists cooperating suppliers in pages and lets the user filter them by city and by whether they
 * have a base. Two filter fields, `cityId` from an area popup and the three-state `isHasBase` from
 * a drop-down panel, are passed to the presenter on every request. Each filter change resets to
 * page 1 through onRefresh. `isOpenFilter` and initFilterStatus keep the panel, its overlay and
 * the sort header's selected state in step. Tapping a row opens its detail screen, and the toolbar
 * confirm button opens the cooperation application screen.
 */
package com.norletor.app.driver.data.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.HomeSupplierAdapter;
import com.norletor.app.driver.data.adapter.HomeSupplierChooseAddAdapter;
import com.norletor.app.driver.data.bean.HomeSupplierBean;
import com.norletor.app.driver.data.iview.ICooperationSupplierListView;
import com.norletor.app.driver.data.presenter.CooperationSupplierListPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplierBinding;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeSupplierActivity extends BaseSimpleCompatActivity<ActivityHomeSupplierBinding> implements OnRefreshListener, OnLoadMoreListener, ICooperationSupplierListView, HomeSupplierAdapter.ClickCustom {
    HomeSupplierAdapter homeSupplierAdapter;
    CooperationSupplierListPresenter cooperationSupplierListPresenter;
    View errorView;
    int current_page = 1;
    int size = 20;
    /**
     * Three-state base filter: null means all suppliers, true only those with a base, and false
     * only those without one.
     */
    Boolean isHasBase;
    /**
     * Whether the base-filter panel is open. initFilterStatus turns this flag into the visibility
     * of the panel and the header's selected state.
     */
    private boolean isOpenFilter = false;
    /**
     * City filter from the area popup. Null, set by the prepended "全部" entry, means no city
     * filter.
     */
    private String cityId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supplier;
    }


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("供货商");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("合作申请");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.llAddress.setOnClickListener(this);
        binder.llSortBase.setOnClickListener(this);
        binder.tvYes.setOnClickListener(this);
        binder.tvYes.setOnClickListener(this);
        binder.tvNo.setOnClickListener(this);
        binder.tvAllType.setOnClickListener(this);
        binder.flTop.setOnClickListener(this);

        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        homeSupplierAdapter = new HomeSupplierAdapter(null);
        binder.rylSupplierList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylSupplierList.setAdapter(homeSupplierAdapter);
        homeSupplierAdapter.setClickCustom(this);
        this.cooperationSupplierListPresenter = new CooperationSupplierListPresenter(this);
        addPresenter(cooperationSupplierListPresenter);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // The first page loads as soon as listeners are set. No filter is set yet, so `cityId` and
        // `isHasBase` are both null.
        onRefresh(binder.srRefresh);


    }

    @Override
    protected void onSingleClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_toolbar_confirm) {
            startActivity(new Intent(this, HomeSupplierApplicationActivity.class));
        } else if (view.getId() == R.id.fl_top) {
            // `flTop` is the overlay behind the open panel, and tapping it closes the panel
            // without changing the filter.
            isOpenFilter = false;
            binder.flTop.setVisibility(View.GONE);
            initFilterStatus();
        } else if (view.getId() == R.id.ll_sort_base) {
            if (isOpenFilter) {
                isOpenFilter = false;
            } else {
                isOpenFilter = true;
            }
            initFilterStatus();
        } else if (view.getId() == R.id.tv_all_type) {
            // The "all" option clears the base filter and restores the highlight on this option.
            // It also unselects the address icon and closes the panel before reloading.
            binder.ivAddress.setSelected(false);
            binder.tvAllType.setTextColor(getResources().getColor(R.color.color_main_theme_blue));
            binder.tvYes.setSelected(false);
            binder.tvNo.setSelected(false);
            isOpenFilter = false;
            binder.tvSortBase.setText("全部");
            isHasBase = null;
            initFilterStatus();
            onRefresh(binder.srRefresh);
        } else if (view.getId() == R.id.tv_yes) {
            isHasBase = true;
            binder.tvAllType.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvYes.setSelected(true);
            binder.tvNo.setSelected(false);
            isOpenFilter = false;
            binder.tvSortBase.setText("有基地");
            initFilterStatus();
            onRefresh(binder.srRefresh);
        } else if (view.getId() == R.id.tv_no) {
            isHasBase = false;
            binder.tvAllType.setTextColor(getResources().getColor(R.color.color_333333));
            binder.tvYes.setSelected(false);
            binder.tvNo.setSelected(true);
            isOpenFilter = false;
            binder.tvSortBase.setText("无基地");
            initFilterStatus();
            onRefresh(binder.srRefresh);
        } else if (view.getId() == R.id.ll_address) {
            // Closes the base panel first, so it and the address popup are never open together.
            if (isOpenFilter) {
                isOpenFilter = false;
            }
            initFilterStatus();
            showShadow(binder.llTop);
        }
    }

    private void showShadow(View view) {
        // The area list comes from UserInfoUtil and is filled elsewhere. If it is missing, only a
        // hint toast is shown.
        List<AreaEntity> areaList = UserInfoUtil.getInstants().getAreaList();
        if (areaList == null || areaList.size() == 0) {
            ToastUtil.showToast("请刷新首页获取地址信息");
            return;
        }

        // An entry with a null id is inserted at index 0 so the user can pick "全部" to clear the
        // city filter.
        AreaEntity entity = new AreaEntity();
        entity.id = null;
        entity.name = "全部";
        areaList.add(0, entity);
        View upView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_choose_steel_new, null, false);
        LyPopupWindow popupWindow = new LyPopupWindow(upView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) upView.findViewById(R.id.sr_refresh);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        upView.findViewById(R.id.bottom_bg).setOnClickListener(new View.OnClickListener() {
            // Closing through the background clears the address icon's selected state set when the
            // popup opened.
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                binder.ivAddress.setSelected(false);
            }
        });
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        RecyclerView recyclerView = upView.findViewById(R.id.ryl_load_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeSupplierChooseAddAdapter adapter = new HomeSupplierChooseAddAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.addData(areaList);
        // Picking an area stores its id, which may be null for the all entry, and shows its name.
        // It then closes the popup and reloads page 1.
        adapter.setOnClickItem((v1, bean) -> {
            cityId = bean.id;
            binder.tvAddress.setText(bean.name);
            // Names longer than five characters get a fixed width of 300 px and the selected
            // state. For example, a six-character name takes this branch, while a four-character
            // name wraps to its content.
            if (bean.name.length() > 5) {
                binder.tvAddress.setSelected(true);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.tvAddress.getLayoutParams();
                layoutParams.width = 300;
                binder.tvAddress.setLayoutParams(layoutParams);
            } else {
                binder.tvAddress.setSelected(false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.tvAddress.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binder.tvAddress.setLayoutParams(layoutParams);
            }
            popupWindow.dismiss();
            binder.ivAddress.setSelected(false);
            onRefresh(binder.srRefresh);
        });
        popupWindow.showAsDropDown(view, 0, 0);
        // The icon stays selected while the popup is open. Both dismiss paths clear it.
        binder.ivAddress.setSelected(true);
    }


    /**
     * Applies `isOpenFilter` to the view: the panel overlay and the sort label and arrow are
     * selected together when open and cleared together when closed.
     */
    private void initFilterStatus() {
        if (isOpenFilter) {
            binder.flTop.setVisibility(View.VISIBLE);
            binder.tvSortBase.setSelected(true);
            binder.ivSortBase.setSelected(true);
        } else {
            binder.tvSortBase.setSelected(false);
            binder.ivSortBase.setSelected(false);
            binder.flTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        cooperationSupplierListPresenter.getCooperationSupplierList(false, current_page, size, cityId, isHasBase);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data state, so load-more works again after a filter change.
        binder.srRefresh.resetNoMoreData();
        current_page = 1;
        cooperationSupplierListPresenter.getCooperationSupplierList(true, 1, size, cityId, isHasBase);

    }

    @Override
    public void getCooperationSupplierListSucceed(boolean isr, HomeSupplierBean bean) {
        // The header shows the overall total and the page's `maxSize` on every response, whether
        // from a refresh or a load-more.
        binder.tvSteel.setText("总计：" + bean.getData().getAllTotal() + "   当前选择：" + bean.getData().getResponsePage().getMaxSize());
        if (isr) {
            binder.srRefresh.finishRefresh();
            if (bean.getData().getResponsePage().getData() == null || bean.getData().getResponsePage().getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                homeSupplierAdapter.setNewData(bean.getData().getResponsePage().getData());
                binder.srRefresh.setRefreshContent(binder.rylSupplierList);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            // Load-more appends only non-empty pages and never switches to the empty view.
            if (bean.getData().getResponsePage().getData().size() != 0) {
                homeSupplierAdapter.addData(bean.getData().getResponsePage().getData());
            }
        }
        // Pages advance while `current_page` is below `maxPage`. With `maxPage` 3: page 1 sets it
        // to 2, page 2 sets it to 3, and page 3 gives 3 < 3, which is false, so load-more ends.
        // With `maxPage` 1, it ends right after the refresh.
        if (current_page < bean.getData().getResponsePage().getMaxPage()) {
            current_page++;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getCooperationSupplierListError(String message) {
        // Both animations are stopped because the callback does not say which request failed.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(message);
    }

    @Override
    public void clickItem(View view, HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean bean) {
        Intent intent = new Intent(this, HomeSupplierDetailActivity.class);
        // The tapped row's bean is passed whole as the "bean" extra to the detail screen.
        intent.putExtra("bean", bean);
        startActivity(intent);
    }
}
