/*
 * Shows the bank cards passed in through "my_bank_card_list" and returns the tapped card with
 * result code 301. Cards whose acctFlag is 入金账户 are refused. The add-card button is hidden, and
 * refresh and load-more are disabled with empty callbacks, so the list comes from the extra.
 * getBankCardSucceed can later replace the list, or show the empty view when the new list is null
 * or empty.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityChooseBankCardBinding;
import com.norletor.app.driver.home.adapter.ChoosePingAnBankAllCardAdapter;
import com.norletor.app.driver.home.iview.IGetPingAnBankCardView;
import com.norletor.app.driver.model.PinganBankCardEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 选择银行卡
 */

public class ChoosePingAnBankAllCardActivity extends BaseSimpleCompatActivity<ActivityChooseBankCardBinding> implements OnRefreshListener, OnLoadMoreListener, IGetPingAnBankCardView, ChoosePingAnBankAllCardAdapter.ClickCustom {


    private View errorView;
    ChoosePingAnBankAllCardAdapter choosePingAnBankAllCardAdapter;
    List<PinganBankCardEntity> myBankCardList;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择银行卡");
    }

    @Override
    protected void initData() {
        super.initData();
        // Unchecked cast of the serialized extra. It may be null, and the empty-view check below
        // covers that case.
        myBankCardList = (List<PinganBankCardEntity>) getIntent().getSerializableExtra("my_bank_card_list");


        binder.tvAddBank.setOnClickListener(this);
        // The click listener is still registered, but the hidden button cannot be tapped, so the
        // add case in onSingleClick is not reached from it.
        binder.tvAddBank.setVisibility(View.GONE);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);

        choosePingAnBankAllCardAdapter = new ChoosePingAnBankAllCardAdapter(myBankCardList);

        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylMybankList.setAdapter(choosePingAnBankAllCardAdapter);

        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);
        onRefresh(binder.srRefresh);
        // The first content is chosen from the passed-in list: the empty view for null or zero
        // items, otherwise the RecyclerView.
        if (myBankCardList == null || myBankCardList.size() == 0) {
            binder.srRefresh.setRefreshContent(errorView);
        } else {
            binder.srRefresh.setRefreshContent(binder.rylMybankList);
        }

        // Attached after the adapter is built; taps on a card arrive in clickCutomByIvPhone.
        choosePingAnBankAllCardAdapter.setClickCustom(this);
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_choose_bank_card;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;

            case R.id.tv_add_bank:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
        }
    }

    @Override
    public void getBankCardSucceed(List<PinganBankCardEntity> list) {
        if (list != null && list.size() > 0) {
            binder.srRefresh.setRefreshContent(binder.rylMybankList);
            choosePingAnBankAllCardAdapter.setNewData(list);
        } else {
            binder.srRefresh.setRefreshContent(errorView);
        }
    }

    @Override
    public void getBankCardError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void clickCutomByIvPhone(View view, PinganBankCardEntity item) {
        // Cards flagged with this label are refused with a toast, and the screen stays open for
        // another choice.
        if ("入金账户".equals(item.acctFlag)) {
            ToastUtil.showToast("提现只能选择出金账户");
            return;
        }
        Intent intent = new Intent();
        // Returns the id as "cardId", bankName as "cardName", and the item's bankCode under the
        // key "cardNo".
        intent.putExtra("cardId", item.id);
        intent.putExtra("cardName", item.bankName);
        intent.putExtra("cardNo", item.bankCode);
        setResult(301, intent);
        finish();
    }
}
