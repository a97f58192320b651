/*
 * Shows the driver's unpaid freight entries as a paged, pull-to-refresh list in which the driver
 * ticks entries and pays their combined price. A refresh resets the page counter and asks the
 * prepay presenter for page 1, and also requests bill info. Each successful page response moves
 * currentPage on until the reported max page, so the next load-more fetches the following page.
 * Row checkbox taps (selectItem) and the select-all box both recompute totalMoney from the select
 * flag kept on each row bean, and the pay button reads those same flags and that total. Paying
 * sends the selected ids and the total to the pay-init presenter, whose success opens the payment
 * screen and then reloads the list.
 */
package com.norletor.app.driver.findcar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentWaitingPayBinding;
import com.norletor.app.driver.findcar.adapter.WaitingPayAdapter;
import com.norletor.app.driver.findcar.bean.BillInfoBean;
import com.norletor.app.driver.findcar.bean.DriverPayInitBean;
import com.norletor.app.driver.findcar.bean.PrepayBean;
import com.norletor.app.driver.findcar.iview.IBillInfoView;
import com.norletor.app.driver.findcar.iview.IDriverPayInitView;
import com.norletor.app.driver.findcar.iview.IPrepayView;
import com.norletor.app.driver.findcar.presenter.BillInfoPresenter;
import com.norletor.app.driver.findcar.presenter.DriverPayInitPresenter;
import com.norletor.app.driver.findcar.presenter.PrepayPresenter;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WaitingPayFragment extends BaseSimpleFragment<FragmentWaitingPayBinding> implements OnRefreshListener, OnLoadMoreListener, IPrepayView, IDriverPayInitView, WaitingPayAdapter.ClickCustom, IBillInfoView {
    WaitingPayAdapter waitingPayAdapter;
    PrepayPresenter prepayPresenter;
    DriverPayInitPresenter driverPayInitPresenter;
    BillInfoPresenter billInfoPresenter;
    int key;
    /**
     * Holds the page that the next load-more will request, not the last page loaded; it becomes 2
     * as soon as page 1 arrives, if more pages exist.
     */
    int currentPage = 1;
    /**
     * Sum of the prices of the currently selected rows; it is set back to 0 on every refresh and
     * after a payment starts.
     */
    double totalMoney = 0;
    private View errorView;
    private UnReadMessage unReadMessage;
    private int pageSize = 20;

    /**
     * The key goes into the arguments bundle because initData reads it back from there; if the
     * fragment is built without this method, getArguments() is null and initData throws.
     */
    public static WaitingPayFragment newInstance(int key) {
        WaitingPayFragment fragment = new WaitingPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_waiting_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        binder.tvPay.setOnClickListener(this);
        binder.cbSelectAll.setOnClickListener(this);
        key = getArguments().getInt("key");
        // Inflated once with no parent so it can be swapped in as the refresh layout's content
        // whenever a refresh returns no rows.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        waitingPayAdapter = new WaitingPayAdapter(null);
        binder.rylWaitingPay.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rylWaitingPay.setAdapter(waitingPayAdapter);
        waitingPayAdapter.setClickCustom(this);
        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        prepayPresenter = new PrepayPresenter(this);
        driverPayInitPresenter = new DriverPayInitPresenter(this);
        billInfoPresenter = new BillInfoPresenter(this);
        addPresenter(prepayPresenter, driverPayInitPresenter, billInfoPresenter);
        // The first load uses the same path as a pull-to-refresh, so the page counter and totals
        // start from the same reset state.
        onRefresh(binder.srRefresh);
    }

    @Override
    protected void onSingleClick(View v) {
        int i = 0;
        if (v.getId() == R.id.tv_pay) {
            if (waitingPayAdapter.getData() == null || waitingPayAdapter.getData().size() == 0) {
                ToastUtil.showLongToast("您没有需要支付运费");
            } else {
                // With rows present but none selected, totalMoney stays 0 and no pay request is
                // sent.
                if (totalMoney == 0) {
                    ToastUtil.showLongToast("运费为0，无法支付");
                } else {
                    // Ids are collected in list order, only from rows whose select flag is set.
                    List<String> prepayIds = new ArrayList<>();
                    while (i < waitingPayAdapter.getData().size()) {
                        if (waitingPayAdapter.getData().get(i).isSelect()) {
                            prepayIds.add(waitingPayAdapter.getData().get(i).getId());
                        }
                        i++;
                    }
                    driverPayInitPresenter.driverPayInit(prepayIds, totalMoney);
                }
            }
        } else if (v.getId() == R.id.cb_select_all) {
            CheckBox cbAll = (CheckBox) v;
            if (waitingPayAdapter.getData() == null || waitingPayAdapter.getData().size() == 0) {
                totalMoney = 0;
                binder.tvAllMoney.setText("¥" + totalMoney);
            } else {
                // The checkbox has already switched to its new state when the click is delivered,
                // so checked here means the user just chose to select everything.
                if (cbAll.isChecked()) {
                    double money = 0;
                    while (i < waitingPayAdapter.getData().size()) {
                        waitingPayAdapter.getData().get(i).setSelect(true);
                        // Prices arrive as strings; for example "120.5" and "80" add up to 200.5,
                        // shown as "¥200.5". A price that is not a number makes parseDouble throw
                        // NumberFormatException.
                        money += Double.parseDouble(waitingPayAdapter.getData().get(i).getPrice());
                        i++;
                    }
                    totalMoney = money;
                } else {
                    for (int j = 0; j < waitingPayAdapter.getData().size(); j++) {
                        waitingPayAdapter.getData().get(j).setSelect(false);
                    }
                    totalMoney = 0;
                }
                // Needed so the row checkboxes redraw to match the flags changed above.
                waitingPayAdapter.notifyDataSetChanged();
                binder.tvAllMoney.setText("¥" + totalMoney);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout srRefresh) {
        currentPage = 1;
        // Page 1 is requested directly because currentPage is only advanced by the success
        // callback.
        prepayPresenter.getPrepay(true, 1, pageSize);
        billInfoPresenter.getBillInfo();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        prepayPresenter.getPrepay(false, currentPage, pageSize);
    }


    @Override
    public void getPrepaySucceed(boolean isRefresh, PrepayBean prepayBean) {
        if (unReadMessage != null) {
            // The count passed on is the size of this single response page, not the total of all
            // loaded rows.
            unReadMessage.setPrepayCount(prepayBean.getData() == null ? 0 : prepayBean.getData().size());
        }
        if (isRefresh) {
            binder.srRefresh.finishRefresh();
            // New data carries fresh beans with no selections, so the total and the select-all box
            // are cleared to match.
            totalMoney = 0;
            binder.cbSelectAll.setChecked(false);
            binder.tvAllMoney.setText("¥" + totalMoney);
            if (prepayBean.getData() == null || prepayBean.getData().size() == 0) {
                // The empty or null list is still set so that rows from an earlier load disappear
                // behind the empty view.
                waitingPayAdapter.setNewData(prepayBean.getData());
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                waitingPayAdapter.setNewData(prepayBean.getData());
                binder.srRefresh.setRefreshContent(binder.rylWaitingPay);
            }
        } else {
            binder.srRefresh.finishLoadMore();
            if (prepayBean.getData() != null && prepayBean.getData().size() != 0) {
                waitingPayAdapter.addData(prepayBean.getData());
            }
        }
        // Example with maxPage 3: page 1 arrives and currentPage becomes 2, load-more fetches 2
        // and then 3, and after page 3 currentPage stays 3, so no more data is signalled.
        if (currentPage < prepayBean.getMaxPage()) {
            currentPage = currentPage + 1;
        } else {
            binder.srRefresh.finishLoadMoreWithNoMoreData();//提示没有更多数据
        }
    }

    @Override
    public void getPrepayError(String message) {
        // Both indicators are stopped because this callback does not say whether a refresh or a
        // load-more failed.
        binder.srRefresh.finishRefresh();
        binder.srRefresh.finishLoadMore();
        ToastUtil.showLongToast(message);
    }

    public void setPrepayCount(UnReadMessage unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    @Override
    public void getDriverPayInitSucceed(DriverPayInitBean driverPayInitBean) {
        if (driverPayInitBean.getData() != null) {
            // totalMoney is read here before it is cleared a few lines down; clearing it first
            // would open the payment with an amount of 0.
            PayActivity.pay(new PayInfo(driverPayInitBean.getData().getBusinessId(), PayInfo.FLAG_CODE_PAY_FEE, totalMoney));
            onRefresh(binder.srRefresh);
            binder.cbSelectAll.setChecked(false);
            totalMoney = 0;
            binder.tvAllMoney.setText("¥" + totalMoney);
        }
    }

    @Override
    public void getDriverPayInitError(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void selectItem(boolean isCheck, PrepayBean.DataBean dataBean) {
        if (isCheck) {
            dataBean.setSelect(true);
        } else {
            dataBean.setSelect(false);
        }
        waitingPayAdapter.notifyDataSetChanged();
        double money = 0;
        int count = 0;
        for (int i = 0; i < waitingPayAdapter.getData().size(); i++) {
            if (waitingPayAdapter.getData().get(i).isSelect()) {
                count++;
                money = money + Double.parseDouble(waitingPayAdapter.getData().get(i).getPrice());
            }
        }
        totalMoney = money;
        if (count == waitingPayAdapter.getData().size()) {
            binder.cbSelectAll.setChecked(true);
        } else {
            binder.cbSelectAll.setChecked(false);
        }
        binder.tvAllMoney.setText("¥" + totalMoney);
    }

    @Override
    public void getBillInfoSucceed(BillInfoBean billInfoBean) {
    }

    @Override
    public void getBillInfoError(String message) {
        ToastUtil.showLongToast("获取付款中的运费订单失败：" + message);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        if ("pay_success".equals(messageBean.getAction())) {
            // 支付成功

        }
    }

    /**
     * Receives the row count of every prepay response; it is registered through setPrepayCount.
     */
    public interface UnReadMessage {
        void setPrepayCount(int cout);
    }
}
