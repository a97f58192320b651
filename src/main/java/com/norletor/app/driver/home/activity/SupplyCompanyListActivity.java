/*
 * Lets the user pick a trading company from a list given by the caller and returns that choice as
 * the activity result. The list and the currently chosen id come from Intent extras and go
 * straight to SupplyCompanyListAdapter, which calls onClickItem on a tap. onClickItem puts the
 * name and id into a result Intent, sets RESULT_OK and finishes; the back button finishes without
 * setting a result here.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySupplyCompanyBinding;
import com.norletor.app.driver.home.adapter.SupplyCompanyListAdapter;
import com.norletor.app.driver.home.presenter.SupplyCompanyListPresenter;
import com.norletor.app.driver.model.SteelAndSupplierResponse;

import java.util.List;

public class SupplyCompanyListActivity extends BaseSimpleCompatActivity<ActivitySupplyCompanyBinding> implements SupplyCompanyListAdapter.OnClickItem {
    SupplyCompanyListAdapter supplyCompanyListAdapter;
    String supplierCompany;
    SupplyCompanyListPresenter supplyCompanyListPresenter;
    int currentPage =1;//默认从第一页开始
    View errorView;
    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择贸易企业");
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        String supplierCompanyId = intent.getStringExtra("supplierCompanyId");
        // Unchecked cast of a Serializable extra; the caller must put a List of SupplierListBean
        // under this key.
        List<SteelAndSupplierResponse.DataBean.SupplierListBean> supplyCompanyList = (List<SteelAndSupplierResponse.DataBean.SupplierListBean>) intent.getSerializableExtra("supplyCompanyList");
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view,null);
        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        // The incoming supplierCompanyId is passed to the adapter together with the list.
        supplyCompanyListAdapter = new SupplyCompanyListAdapter(supplyCompanyList,supplierCompanyId);
        supplyCompanyListAdapter.setOnClickItem(this);
        binder.rylMybankList.setAdapter(supplyCompanyListAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supply_company;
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
    public void onClickItem(View view, SteelAndSupplierResponse.DataBean.SupplierListBean supplierListBean) {
        // A null bean is ignored and the screen stays open.
        if (supplierListBean!=null){
            supplierCompany = supplierListBean.getName();
            Intent intent = new Intent();
            // The result keys match the incoming supplierCompanyId key, so the caller reads the
            // name and id back from the result Intent.
            intent.putExtra("supplierCompany",supplierCompany);
            intent.putExtra("supplierCompanyId",supplierListBean.getId());
            setResult(RESULT_OK, intent);
            finish();
        }

    }



}
