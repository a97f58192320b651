/*
 * Lets the user pick a cargo type from a list supplied by the caller in the "cargoTypeList" extra,
 * and returns the chosen id and name with RESULT_OK. The caller's "cargoTypeId" extra is handed to
 * the adapter along with the list. Refresh and load-more are turned off because nothing is fetched
 * here.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityChooseCargoTypeBinding;
import com.norletor.app.driver.home.adapter.ChooseCargoTypeAdapter;
import com.norletor.app.driver.model.CargoTypeEntity;

import java.util.List;

/**
 * 选择货物类型
 */

public class ChooseCargoTypeActivity extends BaseSimpleCompatActivity<ActivityChooseCargoTypeBinding> implements ChooseCargoTypeAdapter.OnClickItem {


    ChooseCargoTypeAdapter chooseCargoTypeAdapter;
    View errorView;
    int currentPage = 1;
    String cargoType;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择货物类型");
    }

    @Override
    protected void initData() {
        super.initData();
        // Id passed to the adapter together with the list.
        String cargoTypeId = getIntent().getStringExtra("cargoTypeId");
        List<CargoTypeEntity.DataBean> cargoTypeList = (List<CargoTypeEntity.DataBean>) getIntent().getSerializableExtra("cargoTypeList");

        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        chooseCargoTypeAdapter = new ChooseCargoTypeAdapter(cargoTypeList , cargoTypeId);
        chooseCargoTypeAdapter.setOnClickItem(this);
        binder.rylMybankList.setAdapter(chooseCargoTypeAdapter);

        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_choose_cargo_type;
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
    public void onClickItem(View view, CargoTypeEntity.DataBean dataBean) {
        // A null item is ignored and the screen stays open.
        if (dataBean != null){
            // The name is kept in the field and returned as "cargoType", with the item's id
            // returned as "cargoTypeId".
            cargoType = dataBean.name;
            Intent intent = new Intent();
            intent.putExtra("cargoTypeId", dataBean.id);
            intent.putExtra("cargoType", cargoType);
            intent.putExtras(intent);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
