/*
 * Shows the bank cards passed in through the "my_bank_card_list" extra and returns the tapped card
 * to the caller with result code 301. Pull-to-refresh and load-more are disabled, and their
 * callbacks are empty. The list is fetched again through MyBankAllCardPresenter only when a
 * "bind_card" event bus message arrives; getMyBankCardSucceed then either replaces the adapter
 * data or shows the empty view.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityChooseBankCardBinding;
import com.norletor.app.driver.home.adapter.ChooseBankAllCardAdapter;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.persion.iview.IMyBankAllCardView;
import com.norletor.app.driver.persion.presenter.MyBankAllCardPresenter;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 选择银行卡
 */

public class ChooseBankAllCardActivity extends BaseSimpleCompatActivity<ActivityChooseBankCardBinding> implements ChooseBankAllCardAdapter.ClickCustom, OnRefreshListener, OnLoadMoreListener, IMyBankAllCardView {


    private View errorView;
    ChooseBankAllCardAdapter chooseBankAllCardAdapter;
    List<LaiyueBankResponse.DataBean> myBankCardList;
    /**
     * Page arguments for the fetch triggered by "bind_card". Nothing in this class changes them,
     * so that fetch always asks for page 1 with up to 50 cards.
     */
    int currentPage = 1;
    int pageSize = 50;

    MyBankAllCardPresenter myBankAllCardPresenter;


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择银行卡");
    }

    @Override
    protected void initData() {
        super.initData();

        binder.tvAddBank.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        // Unchecked cast of the serialized extra. It is null when the caller passes none, and the
        // empty-view check below covers that case.
        myBankCardList = (List<LaiyueBankResponse.DataBean>) getIntent().getSerializableExtra("my_bank_card_list");

        myBankAllCardPresenter = new MyBankAllCardPresenter(this);
        addPresenter(myBankAllCardPresenter);

        chooseBankAllCardAdapter = new ChooseBankAllCardAdapter(myBankCardList);

        chooseBankAllCardAdapter.setClickCustom(this);
        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylMybankList.setAdapter(chooseBankAllCardAdapter);

        binder.srRefresh.setOnRefreshListener(this);
        // Both gestures are turned off, so the list changes only through the event bus reload.
        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);
        onRefresh(binder.srRefresh);
        // The first content comes from the passed-in list: the empty view for null or zero items,
        // otherwise the RecyclerView.
        if (myBankCardList == null || myBankCardList.size() == 0){
            binder.srRefresh.setRefreshContent(errorView);
        }else {
            binder.srRefresh.setRefreshContent(binder.rylMybankList);
        }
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
    public void clickCutomByIvPhone(View view, LaiyueBankResponse.DataBean item) {
        Intent intent = new Intent();
        intent.putExtra("cardId" , item.getId());
        intent.putExtra("bankNo" , item.getBankNo());
        intent.putExtra("cardNo" , item.getBankCardNo());
        // Result code 301 carries the card id, bank number and card number under "cardId",
        // "bankNo" and "cardNo".
        setResult(301 , intent);
        finish();
    }

    @Override
    public void getMyBankCardError(String msg) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean message) {
        super.onMainThreadEventBus(message);
        if ("bind_card".equals(message.action)){
            // A card bound on another screen triggers a fresh fetch of the card list.
            myBankAllCardPresenter.getMyBankList(currentPage,pageSize);
        }
    }

    @Override
    public void getMyBankCardSucceed(boolean LoadState, LaiyueBankResponse myBankResponse) {
        // Non-empty data replaces the adapter content and shows the list; null or empty data shows
        // the empty view.
        if (myBankResponse.getData() != null && myBankResponse.getData().size() > 0 ){
            binder.srRefresh.setRefreshContent(binder.rylMybankList);
            chooseBankAllCardAdapter.setNewData(myBankResponse.getData());
        }else {
            binder.srRefresh.setRefreshContent(errorView);
        }
    }
}
