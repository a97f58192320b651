/*
 * Shows the user's purchase rows, filtered by one steel type and loaded in pages through a
 * pull-to-refresh list. Startup first asks for the related steel list. When that list arrives, the
 * first entry becomes the default filter and the first page load starts. After that, a refresh, an
 * item picked in the steel popup, a successful take-down of a row and a "refresh_my_purchase"
 * event all run the same page-1 reload. That reload uses `currentPage`, which the success callback
 * advances, and `steelId`, which the popup changes.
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
import com.norletor.app.driver.data.adapter.HomeMyPurchaseAdapter;
import com.norletor.app.driver.data.adapter.HomePurchaseChooseSteelAdapter;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;
import com.norletor.app.driver.data.bean.RelatedSteellistPurchaseBean;
import com.norletor.app.driver.data.iview.IMyPurchaseInfoView;
import com.norletor.app.driver.data.iview.IRelatedSteellistPurchaseView;
import com.norletor.app.driver.data.iview.IUnderCarriageView;
import com.norletor.app.driver.data.presenter.MyPurchaseInfoPresenter;
import com.norletor.app.driver.data.presenter.RelatedSteellistPurchasePresenter;
import com.norletor.app.driver.data.presenter.UpdateGoodsTypePresenter;
import com.norletor.app.driver.databinding.ActivityHomeMyPurchaseBinding;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeMyPurchaseActivity extends BaseSimpleCompatActivity<ActivityHomeMyPurchaseBinding> implements OnRefreshListener, OnLoadMoreListener, HomeMyPurchaseAdapter.ClickCustom, IMyPurchaseInfoView, IUnderCarriageView, IRelatedSteellistPurchaseView {
    HomeMyPurchaseAdapter homeMyPurchaseAdapter;
    int size = 20;
    /**
     * Next page to request on load-more. onRefresh resets it to 1, and each successful response
     * advances it.
     */
    int currentPage = 1;
    /**
     * Empty-state view. It is swapped into the refresh layout in place of the list when a refresh
     * returns no rows.
     */
    View errorView;
    MyPurchaseInfoPresenter myPurchaseInfoPresenter;
    UpdateGoodsTypePresenter updateGoodsTypePresenter;
    int pageSize = 20;
    RelatedSteellistPurchasePresenter relatedSteellistPurchasePresenter;
    String steelName;
    /**
     * Filter sent with every purchase request. It starts null and is set from the first related
     * entry or from a popup pick.
     */
    String steelId;
    /**
     * Entries offered in the steel popup. They are appended from the related-list response.
     */
    List<RelatedSteellistPurchaseBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_my_purchase;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("我的采购");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.llSteel.setOnClickListener(this);
        binder.btnModifyPrice.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        homeMyPurchaseAdapter = new HomeMyPurchaseAdapter(null);
        binder.rylMyPurchase.setLayoutManager(new LinearLayoutManager(this));
        binder.rylMyPurchase.setAdapter(homeMyPurchaseAdapter);
        homeMyPurchaseAdapter.setClickCustom(this);
        relatedSteellistPurchasePresenter = new RelatedSteellistPurchasePresenter(this);
        myPurchaseInfoPresenter = new MyPurchaseInfoPresenter(this);
        updateGoodsTypePresenter = new UpdateGoodsTypePresenter(this);
        addPresenter(relatedSteellistPurchasePresenter, myPurchaseInfoPresenter, updateGoodsTypePresenter);
        // The purchase list is not requested here. The related-list success handler starts the
        // first refresh, so `steelId` is set before page 1 loads.
        relatedSteellistPurchasePresenter.relatedSteellistPurchase();
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onSingleClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.btn_modify_price) {
            List<HomeMyPurchaseListBean.DataBean> dataBeans = homeMyPurchaseAdapter.getData();
            // Adjusting prices needs at least one loaded row. The adapter's current rows go to
            // ModifyPriceActivity as one extra.
            if (dataBeans == null || dataBeans.size() == 0) {
                ToastUtil.showToast("您没有料型，无法调价");
                return;
            }
            Intent intent = new Intent(this, ModifyPriceActivity.class);
            intent.putExtra("beanList", (Serializable) dataBeans);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_steel) {
            // Stays empty if the related-list request failed or returned no entries, so the popup
            // would have nothing to offer.
            if (dataList.size() == 0) {
                ToastUtil.showToast("获取采购商列表失败，请退出重进此界面");
                return;
            }
            showSteelDialog(binder.llSteel);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page that the last success left in `currentPage`. The false flag makes the
        // success handler append rows instead of replacing them.
        myPurchaseInfoPresenter.getMyPurchaseInfo(false, currentPage, pageSize, steelId, "begin");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so the success handler counts pages again from 1.
        currentPage = 1;
        myPurchaseInfoPresenter.getMyPurchaseInfo(true, 1, pageSize, steelId, "begin");
    }

    @Override
    public void undercarriage(View view, HomeMyPurchaseListBean.DataBean bean) {
        // Sends a "stop" status for the tapped row. The list reloads only when the update reports
        // success.
        updateGoodsTypePresenter.updateGoodsType(bean.getId(), "stop");
    }

    @Override
    public void getMyPurchaseInfoSucceed(boolean isr, HomeMyPurchaseListBean bean) {
        // A refresh response replaces all rows, or shows the empty view when the data is null or
        // empty. A load-more response only appends non-empty data.
        if (isr) {
            binder.srRefresh.finishRefresh();
            if (bean.getData() == null || bean.getData().size() == 0) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                homeMyPurchaseAdapter.setNewData(bean.getData());
                binder.srRefresh.setRefreshContent(binder.rylMyPurchase);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (bean.getData() != null && bean.getData().size() != 0) {
                homeMyPurchaseAdapter.addData(bean.getData());
            }
        }
        // Keeps paging while `currentPage` is at most `maxPage`. Otherwise load-more is marked as
        // exhausted.
        if (currentPage <= bean.getMaxPage()) {
            currentPage++;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getMyPurchaseInfoError(String message) {
        ToastUtil.showToast(message);
        // Both finish calls run because the error callback does not say whether a refresh or a
        // load-more failed.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
    }

    @Override
    public void updateGoodsTypeSucceed(String message) {
        // Only the exact string "SUCCESS" shows the done toast and reloads. Any other message is
        // ignored.
        if ("SUCCESS".equals(message)) {
            ToastUtil.showToast("下架完成");
            onRefresh(binder.srRefresh);
        }
    }

    @Override
    public void updateGoodsTypeError(String message) {
        ToastUtil.showToast(message);

    }

    @Override
    public void getRelatedSteellistPurchaseSucceed(RelatedSteellistPurchaseBean bean) {
        // The first entry becomes the default filter. If the list is empty, `steelId` stays null
        // and the refresh below still runs without a filter.
        if (bean.getData().size() != 0) {
            steelId = bean.getData().get(0).getId();
            binder.tvSteel.setText(bean.getData().get(0).getName());
        }
        dataList.addAll(bean.getData());
        onRefresh(binder.srRefresh);
    }

    @Override
    public void getRelatedSteellistPurchaseError(String message) {
        ToastUtil.showToast(message);
    }

    private void showSteelDialog(View view) {
        View upView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_choose_steel_new, null, false);
        // Full-screen popup reusing the choose-steel layout. Its refresh layout is only a static
        // container, so pull and load-more are switched off.
        LyPopupWindow popupWindow = new LyPopupWindow(upView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        SmartRefreshLayout refreshLayout = upView.findViewById(R.id.sr_refresh);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Tapping the background area closes the popup without changing the filter.
        upView.findViewById(R.id.bottom_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Cast assumes the refresh layout's parent in this layout is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        RecyclerView recyclerView = upView.findViewById(R.id.ryl_load_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomePurchaseChooseSteelAdapter adapter = new HomePurchaseChooseSteelAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.addData(dataList);
        // Picking an entry stores its id and name, updates the label and reloads page 1 with the
        // new filter.
        adapter.setOnClickItem((v1, bean) -> {
            popupWindow.dismiss();
            steelName = bean.getName();
            steelId = bean.getId();
            binder.tvSteel.setText(steelName);
            onRefresh(binder.srRefresh);
        });
        popupWindow.showAsDropDown(view, 0, 0);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean t) {
        super.onMainThreadEventBus(t);
        // Another screen can ask this list to reload by posting this action on the event bus.
        if (t.getAction().equals("refresh_my_purchase")) {
            onRefresh(binder.srRefresh);
        }
    }
}
