/*
 * Shows the banks supported for account opening, loaded through GetSupportBankPresenter on start
 * and on each pull-to-refresh. Every successful load ends the refresh, caches the list in SPUtil
 * under bankList, and replaces the adapter's data when the list is non-empty. Tapping a bank sends
 * its key and name back to the caller with result code 301 and closes the screen.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySelectSupportBankBinding;
import com.norletor.app.driver.home.iview.IGetBankView;
import com.norletor.app.driver.home.presenter.GetSupportBankPresenter;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.persion.adapter.SelectBankAdapter;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 选择开户行
 */
public class SelectSupportBankActivity extends BaseSimpleCompatActivity<ActivitySelectSupportBankBinding> implements IGetBankView, OnRefreshListener {

    GetSupportBankPresenter getSupportBankPresenter;
    SelectBankAdapter selectBankAdapter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择开户行");
    }

    @Override
    protected void initData() {
        super.initData();
        addPresenter(getSupportBankPresenter = new GetSupportBankPresenter(this));
        // The adapter starts with no data and is filled in getBankSucceed.
        selectBankAdapter = new SelectBankAdapter(null);
        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylMybankList.setAdapter(selectBankAdapter);
        getSupportBankPresenter.getBankPost();
        selectBankAdapter.setOnClickItem((view, bankEntity) -> {
            Intent intent = new Intent();
            // The caller reads the bank's key under "key" and its value under "name".
            intent.putExtra("key", bankEntity.key);
            intent.putExtra("name", bankEntity.value);
            setResult(301, intent);
            finish();
        });
        binder.srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_support_bank;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    public void getBankSucceed(List<BankEntity> bankEntity) {
        // The refresh spinner is ended on success and on failure alike. A null or empty result is
        // still written to the cache but leaves the displayed list unchanged.
        binder.srRefresh.finishRefresh();
        SPUtil.put("bankList", bankEntity);
        if (bankEntity != null && bankEntity.size() != 0) {
            selectBankAdapter.getData().clear();
            selectBankAdapter.addData(bankEntity);
        }
    }

    @Override
    public void getBankError(String error) {
        binder.srRefresh.finishRefresh();
        ToastUtil.showToast(error);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getSupportBankPresenter.getBankPost();
    }
}
