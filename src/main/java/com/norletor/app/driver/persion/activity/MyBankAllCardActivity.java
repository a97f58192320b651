/*
 * Shows the user's bound bank cards in a list, with a toolbar action and an empty-state view that
 * both open AddBankCardActivity. initData asks MyBankAllCardPresenter for page 1 with 50 cards per
 * page, and getMyBankCardSucceed either fills the adapter or swaps in the empty view.
 * Pull-to-refresh and load-more are switched off, so the list reloads only when a "bind_card"
 * event arrives. Unbinding goes from the adapter's clickRemoveBankCard through
 * DeleteBankCardPresenter to deleteCardSuccessful, which removes the item locally without fetching
 * the list again.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityMyBankAllCardBinding;
import com.norletor.app.driver.home.activity.AddBankCardActivity;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.persion.adapter.MyBankAllCardAdapter;
import com.norletor.app.driver.persion.iview.IDeleteBankCardView;
import com.norletor.app.driver.persion.iview.IMyBankAllCardView;
import com.norletor.app.driver.persion.presenter.DeleteBankCardPresenter;
import com.norletor.app.driver.persion.presenter.MyBankAllCardPresenter;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyBankAllCardActivity extends BaseSimpleCompatActivity<ActivityMyBankAllCardBinding> implements
        OnRefreshListener, OnLoadMoreListener, IMyBankAllCardView, IDeleteBankCardView, MyBankAllCardAdapter.ClickCustom {

    TextView empty_message;

    MyBankAllCardAdapter myBankAllCardAdapter;
    MyBankAllCardPresenter myBankAllCardPresenter;
    DeleteBankCardPresenter deleteBankCardPresenter;
    /**
     * current_page starts at 1 and rises by one after each non-empty result; pageSize 50 is sent
     * with every request.
     */
    int current_page = 1, pageSize = 50;
    /**
     * Inflated once in initData and swapped in as the refresh layout's content whenever there are
     * no cards to show.
     */
    View errorView;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("我的银行卡");
        ivToolbarConfirm.setVisibility(View.VISIBLE);
        ivToolbarConfirm.setText("\uf162");
    }

    @Override
    protected void initData() {
        super.initData();
        errorView = getLayoutInflater().inflate(R.layout.add_bank_card_view, null);
        myBankAllCardPresenter = new MyBankAllCardPresenter(this);
        deleteBankCardPresenter = new DeleteBankCardPresenter(this);
        addPresenter(myBankAllCardPresenter, deleteBankCardPresenter);
        myBankAllCardPresenter.getMyBankList(current_page, pageSize);
        myBankAllCardAdapter = new MyBankAllCardAdapter(null);
        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        binder.rylMybankList.setAdapter(myBankAllCardAdapter);
        myBankAllCardAdapter.setClickCustom(this);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        // With both gestures disabled, onRefresh and onLoadMore are never reached from user
        // swipes.
        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);

        errorView.findViewById(R.id.btn_bind_card).setOnClickListener(v -> {
            startActivity(new Intent(this, AddBankCardActivity.class));
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_bank_all_card;
    }

    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.iv_toolbar_confirm) {
            startActivity(new Intent(this, AddBankCardActivity.class));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    //获取银行卡列表成功
    @Override
    public void getMyBankCardSucceed(boolean isRefresh, LaiyueBankResponse laiyueBankResponse) {
        // isRefresh picks which loading indicator to stop.
        if (isRefresh) {
            binder.srRefresh.finishRefresh(true);
        } else {
            binder.srRefresh.finishLoadMore(true);
        }
        // A null or empty result shows the empty view and returns before the adapter is touched,
        // so current_page is not advanced.
        if (null == laiyueBankResponse.getData() || laiyueBankResponse.getData().size() == 0) {
            binder.srRefresh.setRefreshContent(errorView);
            return;
        }
        // Clearing first means the adapter afterwards holds only the page just received, in either
        // branch: 3 old cards followed by a load of 2 leaves 2.
        myBankAllCardAdapter.getData().clear();
        if (isRefresh) {
            myBankAllCardAdapter.setNewData(laiyueBankResponse.getData());
        } else {
            myBankAllCardAdapter.addData(laiyueBankResponse.getData());
        }

        // Only a non-empty list reaches this point, so every successful load moves the page on,
        // for example from 1 to 2.
        if (null != laiyueBankResponse.getData() && laiyueBankResponse.getData().size() > 0) {
            current_page++;
        }
        if (null == myBankAllCardAdapter.getData() || myBankAllCardAdapter.getData().size() == 0) {
            binder.srRefresh.setRefreshContent(errorView);
            empty_message.setText("您还没有绑定银行卡，请点击右上角进行绑定");
        } else {
            // Puts the list back as the content, replacing the empty view if it was shown earlier.
            binder.srRefresh.setRefreshContent(binder.rylMybankList);
        }
    }

    @Override
    public void getMyBankCardError(String error) {
        // The error callback does not say which kind of load failed, so both indicators are
        // stopped.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showToast(error);
    }

    @Override
    public void deleteCardSuccessful(LaiyueBankResponse.DataBean dataBean, Boolean b) {
        // The card is dropped from the adapter only when the presenter reports true, and
        // current_page is left unchanged.
        if (b){
            myBankAllCardAdapter.getData().remove(dataBean);
            myBankAllCardAdapter.notifyDataSetChanged();
            ToastUtil.showToast("银行卡解绑成功");
        }else{
            ToastUtil.showToast("银行卡解绑失败");
        }
    }

    @Override
    public void deleteCardFailed(String s) {
        ToastUtil.showToast("银行卡解绑失败，原因:"+s);
    }

    @Override
    public void clickRemoveBankCard(int position, LaiyueBankResponse.DataBean dataBean) {
        // The adapter is not changed here; the card is removed in deleteCardSuccessful, matched by
        // the same dataBean object.
        deleteBankCardPresenter.removeBankCard(dataBean);
    }
    @Override
    public void onMainThreadEventBus(BaseMessageBean messageEvent) {
        // The base class handles the event first, and this screen then reacts only to "bind_card".
        super.onMainThreadEventBus(messageEvent);
        if ("bind_card".equals(messageEvent.action)) {
            // A newly bound card triggers a reload from the first page with pageSize.
            current_page = 1;
            myBankAllCardPresenter.getMyBankList(current_page, pageSize);
        }
    }
}
