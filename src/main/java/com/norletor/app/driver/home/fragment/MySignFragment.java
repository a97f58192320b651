/*
 * Shows a paged, pull-to-refresh list of contracts for one contract status passed in through the
 * fragment arguments. initData reads the status, wires the refresh layout and the presenter, fires
 * the first refresh and then attaches the adapter. onRefresh and onLoadMore choose a presenter
 * request by status, and the presenter answers through getContractListSucceed or
 * getContractListError. currentPage is shared between the request methods and the success
 * callback. An "operate_contract" event bus message reloads the list from page one.
 */
package com.norletor.app.driver.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentContractManagementBinding;
import com.norletor.app.driver.home.activity.ContractGeneralViewActivity;
import com.norletor.app.driver.home.adapter.ContractListAdapter;
import com.norletor.app.driver.home.iview.IContractListView;
import com.norletor.app.driver.home.presenter.ElectronicContractListPresenter;
import com.norletor.app.driver.model.ContractListEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的合同
 */

public class MySignFragment extends BaseSimpleFragment<FragmentContractManagementBinding> implements ContractListAdapter.ClickCustom, IContractListView, OnRefreshListener, OnLoadMoreListener {



    /**
     * Next page to request. onRefresh resets it to 1, and the success callback advances it only
     * after a non-empty page.
     */
    int currentPage = 1;  //当前第几页
    int size = 20;       //默认每页显示的个数
    /**
     * Taken from the "key" argument. It selects the presenter call, and only 0, 4, -12 and -11
     * send a request.
     */
    int status;       //合同的状态

    ElectronicContractListPresenter electronicContractListPresenter;

    private View errorView;

    ContractListAdapter contractListAdapter;

    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_contract_management;
    }

    @Override
    protected void initData() {
        super.initData();
        // Needs arguments set through newInstance. Without them getArguments() returns null, or
        // the null value fails to unbox, and this line throws.
        status = (int) getArguments().get("key");

        // Inflated with no parent. It is swapped in as the refresh layout's content whenever the
        // list has nothing to show.
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);


        binder.srRefresh.setOnRefreshListener(this);
        binder.srRefresh.setOnLoadMoreListener(this);
        electronicContractListPresenter = new ElectronicContractListPresenter(this);
        addPresenter(electronicContractListPresenter);

        // The first load goes through the refresh path, so it starts at page 1 and replaces the
        // adapter data.
        onRefresh(binder.srRefresh);

        contractListAdapter = new ContractListAdapter(null);
        binder.rcvContract.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rcvContract.setAdapter(contractListAdapter);
        contractListAdapter.setClickCustom(this);
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onSingleClick(View v) {

    }

    /**
     * Stores status under "key", the name initData reads it from.
     */
    public static MySignFragment newInstance(int status) {
        MySignFragment mySignFragment = new MySignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", status);
        mySignFragment.setArguments(bundle);
        return mySignFragment;
    }

    /**
     * Opens the contract detail screen, passing the tapped item's id as "contractId".
     */
    @Override
    public void clickCutomByItemStatues(View v, ContractListEntity.DataBean bean) {
        Intent intent = new Intent(getActivity(), ContractGeneralViewActivity.class);
        intent.putExtra("contractId", bean.id);
        startActivity(intent);
    }

    @Override
    public void getContractListSucceed(boolean isRresh, ContractListEntity contractListEntity) {
        // isRresh tells which indicator to stop: the pull-down refresh or the load-more footer.
        if (isRresh) {
            binder.srRefresh.finishRefresh(true);
        } else {
            binder.srRefresh.finishLoadMore(true);
        }
        if (contractListEntity != null) {
            // A refresh replaces the adapter contents, while a load-more appends the page after
            // the existing rows.
            if (isRresh) {
                int size = contractListEntity.data != null ? contractListEntity.data.size() : 0;
                contractListAdapter.setNewData(contractListEntity.data);
            } else {
                contractListAdapter.addData(contractListEntity.data);
            }

            // For example, a refresh that returns 20 rows moves currentPage from 1 to 2, so the
            // next load-more asks for page 2. A load-more that returns no rows leaves it
            // unchanged.
            if ((contractListEntity.data != null && contractListEntity.data.size() > 0)) {
                currentPage++;
            }
            // Decided on the adapter's total contents, not on this page alone. An empty load-more
            // after earlier pages therefore keeps the list visible.
            if (contractListAdapter.getData() == null || (contractListAdapter.getData() != null && contractListAdapter.getData().size() == 0)) {
                binder.srRefresh.setRefreshContent(errorView);
            } else {
                binder.srRefresh.setRefreshContent(binder.rcvContract);
            }

        } else {
            // A null response shows the empty view even if the adapter still holds rows from
            // earlier pages.
            binder.srRefresh.setRefreshContent(errorView);

        }

    }

    @Override
    public void getContractListError(String errorMsg) {
        // The error callback does not say which request failed, so both indicators are stopped.
        binder.srRefresh.finishRefresh(false);
        binder.srRefresh.finishLoadMore(false);
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Statuses 0 and -11 use getContractList with the status, -12 uses getContractList1 with
        // the status, and 4 uses getContractList2 without it. Any other value sends nothing.
        switch (status) {
            case 0:
                electronicContractListPresenter.getContractList(false, currentPage, size, status);
                break;
            case 4:
                electronicContractListPresenter.getContractList2(false, currentPage, size);
                break;
            case -12:
                electronicContractListPresenter.getContractList1(false, currentPage, size, status);
                break;
            case -11:
                electronicContractListPresenter.getContractList(false, currentPage, size, status);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request is sent, so currentPage stays at 1 even if the refresh fails.
        currentPage = 1;
        switch (status) {
            case 0:
                electronicContractListPresenter.getContractList(true, 1, size, status);
                break;
            case 4:
                electronicContractListPresenter.getContractList2(true, 1, size);
                break;

            case -12:
                electronicContractListPresenter.getContractList1(true, 1, size, status);
                break;
            case -11:
                electronicContractListPresenter.getContractList(true, 1, size, status);
                break;
            default:
                break;
        }
    }


    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        // Any other action is passed only to the base class.
        if ("operate_contract".equals(messageBean.getAction())) {
            onRefresh(binder.srRefresh);
        }
    }

}
