/*
 * Shows a paged list of cooperation applications that can be filtered by review status. Pages are
 * requested through ApplicationListPresenter, and the results come back through the
 * IApplicationListView callbacks. Refresh resets current_page to 1 and loads that page; load-more
 * requests current_page; each successful response either advances the counter or marks that there
 * is no more data. The shared status field holds the filter. It is set from the popup in
 * showShadow or from onItemSelected, and a refresh follows each change. Tapping an application
 * asks for permissions before opening its detail screen, and a matching event-bus action also
 * reloads the list.
 */
package com.norletor.app.driver.data.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.HomeSupplierApplicationAdapter;
import com.norletor.app.driver.data.adapter.HomeSupplierChooseStatusAdapter;
import com.norletor.app.driver.data.bean.ChooseSupplierApplicationListStatusBean;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.data.iview.IApplicationListView;
import com.norletor.app.driver.data.presenter.ApplicationListPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplierApplicationBinding;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.widget.LyPopupWindow;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class HomeSupplierApplicationActivity extends BaseSimpleCompatActivity<ActivityHomeSupplierApplicationBinding> implements OnRefreshListener, OnLoadMoreListener, AdapterView.OnItemSelectedListener, HomeSupplierApplicationAdapter.ClickCustom, IApplicationListView {
    /**
     * Next page to request. It is set back to 1 on every refresh and is advanced only by
     * getApplicationListSucceed, so it always points one past the last page received.
     */
    int current_page = 1;
    int size = 20;
    HomeSupplierApplicationAdapter homeSupplierApplicationAdapter;
    /**
     * Empty-state view, inflated once in initData. It takes the list's place in the refresh layout
     * whenever the first page comes back empty.
     */
    View errorView;
    ApplicationListPresenter applicationListPresenter;
    /**
     * Review-status filter sent with every request. Null means no filter; 0, 1 and 2 come from the
     * pending, approved and rejected labels.
     */
    Integer status;
    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("合作申请");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.llStatus.setOnClickListener(this);
        // Inflated without a parent so that the same instance can be handed to setRefreshContent
        // many times.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view,null);
        homeSupplierApplicationAdapter = new HomeSupplierApplicationAdapter(null);
        binder.rylSupplierList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylSupplierList.setAdapter(homeSupplierApplicationAdapter);
        homeSupplierApplicationAdapter.setClickCustom(this);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // The presenter must exist before the onRefresh call on the next line, because onRefresh
        // uses it straight away.
        addPresenter(applicationListPresenter = new ApplicationListPresenter(this));
        // Initial load: page 1 with status still null, so every application is requested.
        onRefresh(binder.srRefresh);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supplier_application;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back){
            finish();
        }else if (id == R.id.ll_status){
            showShadow(binder.llStatus);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the counter already advanced by the last success. For example, after page 1 with
        // maxPage 3 the counter is 2, so this requests page 2 with the current filter.
        applicationListPresenter.getApplicationList(false,current_page,size,status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current_page = 1;
        // Without a binding the method only shows a toast and sends no request, but current_page
        // has already been reset above.
        if (binder == null){
            ToastUtil.showToast("请刷新页面重试");
            return;
        }
        // Clears any earlier finishLoadMoreWithNoMoreData so that load-more works again after a
        // new filter or refresh.
        binder.srRefresh.resetNoMoreData();
        applicationListPresenter.getApplicationList(true,current_page,size,status);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the selected label text to a status code. The all-items label gives null and the
        // next two labels give 0 and 1. Any other text, not only the rejected label, gives 2. A
        // refresh then reloads from page 1.
        CharSequence s = (CharSequence) parent.getAdapter().getItem(position);
        if ("全部".equals(s.toString())){
            status = null;
        }else if ("未审核".equals(s.toString())){
            status = 0;
        }else if ("审核通过".equals(s.toString())){
            status = 1;
        }else {
            status = 2;
        }
        onRefresh(binder.srRefresh);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void clickItem(View view, HomeSupplierDetailBean.DataBean dataBean) {
        checkPermissions(dataBean);
    }

    /**
     * RxPermissions emits a single true only when all six permissions are granted. In that case
     * the tapped item is passed as the "bean" extra to SupplierApplicationDetailActivity;
     * otherwise only a toast is shown.
     */
    private void checkPermissions(HomeSupplierDetailBean.DataBean dataBean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_CALL_LOG)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(HomeSupplierApplicationActivity.this, SupplierApplicationDetailActivity.class);
                        intent.putExtra("bean",dataBean);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("您拒绝了部分权限，无法使用地图功能！");
                    }
                });
    }

    @Override
    public void getApplicationListSucceed(boolean refresh, HomeSupplierDetailBean homeSupplierBean) {
        // A refresh replaces the whole list, and an empty or null first page swaps in errorView. A
        // load-more appends its rows and leaves the list in place when the page is empty.
        if (refresh){
            binder.srRefresh.finishRefresh();
            if (!(homeSupplierBean.getData() != null && homeSupplierBean.getData().size() != 0)){
                binder.srRefresh.setRefreshContent(errorView);
            }else {
                homeSupplierApplicationAdapter.setNewData(homeSupplierBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylSupplierList);
            }
        }else {
            binder.srRefresh.finishLoadMore();
            if (homeSupplierBean.getData().size() != 0){
                homeSupplierApplicationAdapter.addData(homeSupplierBean.getData());
            }
        }
        // The page advances while current_page < maxPage. For example, with maxPage 3, pages 1
        // and 2 each advance the counter, and the response for page 3 sets no-more-data.
        if (current_page < homeSupplierBean.maxPage){
            current_page ++;
        }else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getApplicationListError(String error) {
        ToastUtil.showToast(error);
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
    }

    /**
     * Builds the four status labels and marks the one that matches tvStatus. It then shows them in
     * a full-size popup anchored under the given view. Picking a label updates tvStatus and status
     * and reloads the list; ivStatus stays selected while the popup is open.
     */
    private void showShadow(View view) {
        List<ChooseSupplierApplicationListStatusBean> typeList = new ArrayList<>();
        ChooseSupplierApplicationListStatusBean all = new ChooseSupplierApplicationListStatusBean();
        ChooseSupplierApplicationListStatusBean pending = new ChooseSupplierApplicationListStatusBean();
        ChooseSupplierApplicationListStatusBean approved = new ChooseSupplierApplicationListStatusBean();
        ChooseSupplierApplicationListStatusBean rejected = new ChooseSupplierApplicationListStatusBean();
        all.name = "全部";
        pending.name = "未审核";
        approved.name = "审核通过";
        rejected.name = "审核不通过";

        typeList.add(all);
        typeList.add(pending);
        typeList.add(approved);
        typeList.add(rejected);

        //判断那个被选中 改变颜色
        for (int i = 0; i < typeList.size(); i++) {
            // Only the first matching label is marked. If tvStatus matches none of them, the popup
            // opens with nothing highlighted.
            if (binder.tvStatus.getText().equals(typeList.get(i).name)) {
                typeList.get(i).select = true;
                break;
            }
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.item_choose_steel_new, null, false);// 引入窗口配置文件
        final LyPopupWindow popupWindow = new LyPopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        SmartRefreshLayout smFind = layout.findViewById(R.id.sr_refresh);
        // The popup's list is a fixed set of four labels, so pull-to-refresh and load-more are
        // turned off.
        smFind.setEnableLoadMore(false);
        smFind.setEnableRefresh(false);
        //点击背景关闭
        layout.findViewById(R.id.bottom_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                binder.ivStatus.setSelected(false);
            }
        });

        // 清除列表的外边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) smFind.getLayoutParams();
        // The cast relies on the popup layout placing the refresh layout inside a LinearLayout.
        layoutParams.setMargins(0,0,0,0);
        RecyclerView statusList = (RecyclerView) layout.findViewById(R.id.ryl_load_list);
        statusList.setLayoutManager(new LinearLayoutManager(this));
        HomeSupplierChooseStatusAdapter findLoadAdapter = new HomeSupplierChooseStatusAdapter(null);
        statusList.setAdapter(findLoadAdapter);
        findLoadAdapter.addData(typeList);
        findLoadAdapter.setOnClickItem((view1, item) -> {
            String des = item.name;
            binder.tvStatus.setText(item.name);
            binder.ivStatus.setSelected(false);
            popupWindow.dismiss();
            // Here the fallback differs from onItemSelected: any label other than all, pending or
            // rejected gives 1.
            if ("全部".equals(des.toString())){
                status = null;
            }else if ("未审核".equals(des.toString())){
                status = 0;
            }else if ("审核不通过".equals(des.toString())){
                status = 2;
            }else {
                status = 1;
            }
            onRefresh(binder.srRefresh);
        });
        popupWindow.showAsDropDown(view, 0, 0);
        binder.ivStatus.setSelected(true);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean msgBean) {
        super.onMainThreadEventBus(msgBean);
        // Any sender posting this action reloads page 1 with the filter currently chosen.
        if (msgBean.getAction().equals("refresh_application_list")){
            onRefresh(binder.srRefresh);
        }
    }
}
