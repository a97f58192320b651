/*
 * Shows the fields of one ERP table record. initBaseView reads the enterprise, template, table and
 * record ids plus the table name from the launch extras, and titles the toolbar with the name
 * followed by a fixed suffix. initData asks QueryTablePresenter for that record in "read" mode and
 * attaches an initially empty list. queryTableSucceed then fills the list with the returned field
 * beans.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityErpFormItemDetailBinding;
import com.norletor.app.driver.home.adapter.ErpFormDetailAdapter;
import com.norletor.app.driver.home.iview.IQueryTableView;
import com.norletor.app.driver.home.presenter.QueryTablePresenter;
import com.norletor.app.driver.model.ErpFormDetailResponse;
import com.norletor.app.driver.model.ErpFormViewBean;
import com.norletor.app.driver.util.ToastUtil;

import java.util.List;

public class ErpFormItemDetailActivity extends BaseSimpleCompatActivity<ActivityErpFormItemDetailBinding> implements IQueryTableView {

    QueryTablePresenter queryTablePresenter;
    ErpFormDetailAdapter erpFormDetailAdapter;
    /**
     * Record coordinates taken from the launch extras and passed unchanged to queryTable.
     */
    private String enterpriseId;
    private String installedTemplateId;
    private String tableId;
    private String id;
    private String tableName;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        installedTemplateId = getIntent().getStringExtra("installedTemplateId");
        tableId = getIntent().getStringExtra("tableId");
        id = getIntent().getStringExtra("id");
        tableName = getIntent().getStringExtra("tableName");
        setToolbar(tableName+"详情");
    }

    @Override
    protected void initData() {
        super.initData();
        queryTablePresenter = new QueryTablePresenter(this);
        addPresenter(queryTablePresenter);
        // The request is issued before the adapter is created, so erpFormDetailAdapter must be
        // assigned by the time queryTableSucceed is delivered.
        queryTablePresenter.queryTable(enterpriseId,installedTemplateId,tableId,id,"read");
        erpFormDetailAdapter = new ErpFormDetailAdapter(null);
        binder.rcyFormItemDetail.setLayoutManager(new LinearLayoutManager(this));
        binder.rcyFormItemDetail.setAdapter(erpFormDetailAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_erp_form_item_detail;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.btn_submit:
                break;
        }
    }

    @Override
    public void queryTableSucceed(ErpFormDetailResponse erpFormDetailResponse) {
        // Each success replaces the adapter's contents with the returned field list.
        List<ErpFormViewBean> data = erpFormDetailResponse.getData();
        erpFormDetailAdapter.setNewData(data);
    }

    @Override
    public void queryTableError(String msg) {
        // On failure only a toast appears; the list keeps whatever it already held.
        ToastUtil.showToast(msg);
    }
}
