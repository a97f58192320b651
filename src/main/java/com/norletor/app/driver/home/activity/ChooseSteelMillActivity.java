/*
 * Lets the user pick an entry from the "steelList" extra and returns the chosen entry's name, id,
 * location and supplier list with RESULT_OK. The caller's "steelMillId" extra is handed to the
 * adapter along with the list. Nothing is fetched here, so refresh and load-more are disabled.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityChooseSteelmillBinding;
import com.norletor.app.driver.home.adapter.ChooseSteelMillAdapter;
import com.norletor.app.driver.model.SteelAndSupplierResponse;
import com.norletor.app.driver.util.LogUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 选择钢厂
 */
public class ChooseSteelMillActivity extends BaseSimpleCompatActivity<ActivityChooseSteelmillBinding> implements ChooseSteelMillAdapter.OnClickItem {


    ChooseSteelMillAdapter chooseSteelMillAdapter;
    View errorView;
    int currentPage = 1;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择采购商");
    }

    @Override
    protected void initData() {
        super.initData();
        // Id passed to the adapter together with the list.
        String steelId = getIntent().getStringExtra("steelMillId");
        // Unchecked cast of the serialized extra. The log line below calls toString on it
        // directly.
        List<SteelAndSupplierResponse.DataBean> steelList = (List<SteelAndSupplierResponse.DataBean>) getIntent().getSerializableExtra("steelList");
        LogUtils.e("factoryList=" + steelList.toString());
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.rylLoadList.setLayoutManager(new LinearLayoutManager(this));
        chooseSteelMillAdapter = new ChooseSteelMillAdapter(steelList, steelId);
        chooseSteelMillAdapter.setOnClickItem(this);
        binder.rylLoadList.setAdapter(chooseSteelMillAdapter);

        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_choose_steelmill;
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
    public void onClickItem(View view, SteelAndSupplierResponse.DataBean dataBean) {
        // A null item is ignored and the screen stays open.
        if (dataBean != null) {

            Intent intent = new Intent();
            // The caller reads the result under "steelMill", "id", "steelLocation" and
            // "supplyCompanyList".
            intent.putExtra("steelMill", dataBean.getName());
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("steelLocation", dataBean.getLocation());
            // The cast picks the Serializable overload of putExtra. The supplier list object must
            // be serializable at runtime for this to work.
            intent.putExtra("supplyCompanyList", (Serializable) dataBean.getSupplierList());
            LogUtils.e("supplyCompanyList1=" + (dataBean.getSupplierList().toString()));
            // Result code RESULT_OK signals a completed choice; closing through the back button
            // returns without these extras.
            setResult(RESULT_OK, intent);
            finish();
        }
    }


}
