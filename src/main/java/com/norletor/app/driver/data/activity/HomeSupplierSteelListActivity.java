/*
 * Shows the supply list for one steel grade and lets a supplier act on a row. The id, name and
 * secondMaterialId extras feed a single detail request, sent with the fixed type "SUPPLY". Its
 * result fills the header texts and the adapter. Row buttons come back through the adapter's
 * ClickCustom callbacks. The supply button asks the cooperation presenter about the row's company,
 * and that answer decides which screen opens. The phone button asks for the call permission before
 * offering to dial. The fields bean, position and companyId carry state from the list load and the
 * click into the cooperation callback, so that callback depends on both having run.
 */
package com.norletor.app.driver.data.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.HomeSupplierSteelListAdapter;
import com.norletor.app.driver.data.bean.ApplyForCooperationDetailBean;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonDetailBean;
import com.norletor.app.driver.data.iview.IApplyForCooperationDetailView;
import com.norletor.app.driver.data.iview.IHomeSteelPriceComparisonDetailView;
import com.norletor.app.driver.data.presenter.ApplyForCooperationDetailPresenter;
import com.norletor.app.driver.data.presenter.HomeSteelPriceComparisonDetailPresenter;
import com.norletor.app.driver.databinding.ActivityHomeSupplyListBinding;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.widget.CommonDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.Serializable;

/**
 * 供应商-》钢种供应-》列表
 */
public class HomeSupplierSteelListActivity extends BaseSimpleCompatActivity<ActivityHomeSupplyListBinding> implements HomeSupplierSteelListAdapter.ClickCustom, IHomeSteelPriceComparisonDetailView, IApplyForCooperationDetailView {
    View errorView;//错误布局
    int current_page = 1;
    int size = 20;
    private String name;

    /**
     * Row index of the last supply-button click, set before the cooperation request and sent on as
     * the "position" extra when that request returns "SUCCESS".
     */
    int position;

    HomeSteelPriceComparisonDetailPresenter homeSteelPriceComparisonDetailPresenter;
    ApplyForCooperationDetailPresenter applyForCooperationDetailPresenter;

    /**
     * Last detail result. It stays null until getHomeSteelPriceComparisonDetailSucceed runs, and
     * clickSupplyBtn indexes into its enterprise list.
     */
    HomeSteelPriceComparisonDetailBean bean;

    HomeSupplierSteelListAdapter homeSupplierAdapter;

    String id_2;

    private String secondMaterialId;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // These extras are the arguments of the request made in initData; name also becomes the
        // toolbar title and is handed to the adapter.
        id_2 = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        secondMaterialId = getIntent().getStringExtra("secondMaterialId");
        setToolbar(name);

    }


    @Override
    protected void initData() {
        super.initData();

        // Empty-state view, put in place of the list when the result has no enterprises.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        homeSupplierAdapter = new HomeSupplierSteelListAdapter(name, null);
        binder.rylSupplierSteelList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylSupplierSteelList.setAdapter(homeSupplierAdapter);
        homeSupplierAdapter.setClickCustom(this);
        // Both pull-to-refresh and load-more are disabled, so the list is loaded once from
        // initData; current_page and size take no part in it.
        binder.srRefresh.setEnableLoadMore(false);
        binder.srRefresh.setEnableRefresh(false);

        homeSteelPriceComparisonDetailPresenter = new HomeSteelPriceComparisonDetailPresenter(this);
        applyForCooperationDetailPresenter = new ApplyForCooperationDetailPresenter(this);
        addPresenter(homeSteelPriceComparisonDetailPresenter, applyForCooperationDetailPresenter);

        String supply = "SUPPLY";

        homeSteelPriceComparisonDetailPresenter.getHomeSteelPriceComparisonDetail(id_2, secondMaterialId, name, supply);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_supply_list;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }


    @Override
    public void clickSupplyBtn(View view, int position, HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean bean) {
        this.position = position;

        // Non-suppliers get a toast and no request is sent, so position changes but companyId
        // keeps its earlier value.
        if (!UserInfoUtil.getInstants().getUserInfo().supplier) {
            ToastUtil.showToast("只有供货商才能供货");
            return;
        }

        // The company is read from the stored result at this position rather than from the bean
        // argument, and kept in companyId for the fallback screen's extra.
        companyId = this.bean.getPurchaseEnterpriseList().get(position).getSupplyCompany();
        applyForCooperationDetailPresenter.applyForCooperationDetail(companyId);
    }

    private String companyId;

    @Override
    public void callPhone(View view, HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean bean) {
        contactCustomer(bean.getMobile());
    }

    @Override
    public void getHomeSteelPriceComparisonDetailSucceed(HomeSteelPriceComparisonDetailBean result) {

        // Kept so a later supply click can look up the row's company, and passed whole as the
        // "bean" extra to the immediate-supply screen.
        bean = result;

        binder.tvName.setText(result.getSteelName());

        // TextUtils.isEmpty covers null and "", so a missing spec or remark shows "无" instead of a
        // blank.
        if (TextUtils.isEmpty(result.getSpecs()))
            binder.tvDes.setText("规格：无");
        else
            binder.tvDes.setText("规格：" + result.getSpecs());

        if (TextUtils.isEmpty(result.getRemarks()))
            binder.tvRemark.setText("备注：无");
        else
            binder.tvRemark.setText("备注：" + result.getRemarks());

        binder.llDescription.setVisibility(View.VISIBLE);


        // A null or empty list swaps errorView into the refresh layout; the adapter still receives
        // the list, null included.
        if (result.getPurchaseEnterpriseList() == null || result.getPurchaseEnterpriseList().size() == 0) {
            binder.srRefresh.setRefreshContent(errorView);
        } else {
            binder.srRefresh.setRefreshContent(binder.rylSupplierSteelList);
        }

        homeSupplierAdapter.setNewData(result.getPurchaseEnterpriseList());
    }

    @Override
    public void getHomeSteelPriceComparisonDetailError(String s) {
        ToastUtil.showToast(s);
    }


    //联系客服
    private void contactCustomer(String customerServicePhone) {
        // requestEach emits one Permission per requested name, so the lambda runs once for
        // CALL_PHONE.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    // ACTION_CALL dials without user confirmation in the dialer and needs
                    // CALL_PHONE, which is why the dialog is only built on the granted branch.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Uri uri = Uri.parse("tel:" + customerServicePhone);
                        // The confirm button "立即拨打" starts ACTION_CALL with the tel: URI built
                        // above; the other branches only show a toast.
                        new CommonDialog.Builder(this).chooseConfirmOrYes(true).setDialogContent("客服电话：" + customerServicePhone).setDialogTitle("联系客服").setPositiveButton("立即拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                startActivity(intent);
                            }
                        }).create();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        ToastUtil.showToast("开启电话权限才能正常拨打电话");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        ToastUtil.showToast("请在应用设置中开启拨打电话权限！");
                    }
                });
    }

    @Override
    public void applyForCooperationDetailSucceed(ApplyForCooperationDetailBean result) {
        Intent intent;
        // A "SUCCESS" message opens the immediate-supply screen with the full result and clicked
        // row. Any other message opens the cooperation screen with companyId, plus the returned
        // list when it is non-empty.
        if ("SUCCESS".equals(result.getMessage())) {
            intent = new Intent(this, HomeSupplierImmSupplyActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("position", position);

        } else {
            intent = new Intent(this, HomeSupplierSupplyCooActivity.class);
            if (result.getData() != null && result.getData().size() != 0) {
                // The cast selects the Serializable overload of putExtra for the returned list.
                intent.putExtra("beanList", (Serializable) result.getData());
            }
            intent.putExtra("companyId", companyId);
        }
        startActivity(intent);
    }

    @Override
    public void applyForCooperationDetailError(String s) {
        ToastUtil.showToast(s);
    }
}
