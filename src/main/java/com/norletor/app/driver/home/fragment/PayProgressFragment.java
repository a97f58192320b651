/*
 * Lists the payment progress entries of a settlement detail, which is passed in as a serializable
 * argument. The rows sit below a fixed header, and an empty view replaces the list when there are
 * no entries. initData does all the work once, and newInstance supplies the "bean" argument it
 * reads.
 */
package com.norletor.app.driver.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentPayProgressBinding;
import com.norletor.app.driver.home.adapter.PayProgressAdapter;
import com.norletor.app.driver.model.SteelSettleDetailResponse;

public class PayProgressFragment extends BaseSimpleFragment<FragmentPayProgressBinding> {


    View errorView;
    PayProgressAdapter payProgressAdapter;
    SteelSettleDetailResponse response;

    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_pay_progress;
    }

    @Override
    protected void initData() {
        super.initData();

        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        // Needs the "bean" argument from newInstance, because response is dereferenced below
        // without a null check.
        response= (SteelSettleDetailResponse) getArguments().getSerializable("bean");


        payProgressAdapter = new PayProgressAdapter(null);

        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_pay_progress_header, null);
        // The header is inserted at position 0 so it stays above the progress rows. The adapter
        // starts with no data.
        payProgressAdapter.addHeaderView(v,0);
        binder.rylPayProgress.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rylPayProgress.setAdapter(payProgressAdapter);

        // A null list and an empty list both show the empty view. Only a non-empty list fills the
        // adapter and shows the recycler.
        if(response.getPaymentProgresses()!=null){
            if(response.getPaymentProgresses().size()!=0){
                binder.srRefresh.setRefreshContent(binder.rylPayProgress);
                payProgressAdapter.setNewData(response.getPaymentProgresses());
            }else {
                binder.srRefresh.setRefreshContent(errorView);
            }
        }else {
            binder.srRefresh.setRefreshContent(errorView);
        }

    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Stores the settlement detail under "bean", the key initData reads.
     */
    public static PayProgressFragment newInstance(SteelSettleDetailResponse bean) {
        PayProgressFragment privacyTipFragment = new PayProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        privacyTipFragment.setArguments(bundle);
        return privacyTipFragment;
    }

}
