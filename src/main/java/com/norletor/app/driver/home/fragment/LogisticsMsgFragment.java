/*
 * Shows the logistics entries of one SteelSettleDetailResponse in a list that cannot be refreshed,
 * or an empty-state view when there are none. newInstance puts the response into the arguments
 * under "bean", and initData reads it back. The fragment must therefore be created through
 * newInstance, or initData fails on missing arguments.
 */
package com.norletor.app.driver.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentPayProgressBinding;
import com.norletor.app.driver.home.adapter.LogisticsMsgAdapter;
import com.norletor.app.driver.model.SteelSettleDetailResponse;

public class LogisticsMsgFragment extends BaseSimpleFragment<FragmentPayProgressBinding> {
    int status;

    View errorView;

    LogisticsMsgAdapter logisticsMsgAdapter;

    SteelSettleDetailResponse response;

    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();

        // Inflated with no parent; it is used only as the replacement refresh content when the
        // list is null or empty.
        errorView =  getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        ImageView errorImg =  errorView.findViewById(R.id.error_img);
        TextView errorMsg =  errorView.findViewById(R.id.error_msg);
        errorImg.setImageResource(R.mipmap.emptypage_car);
        errorMsg.setText("暂无物流信息");

        // A null response, or arguments without "bean", makes the null check below throw.
        response = (SteelSettleDetailResponse)getArguments().getSerializable("bean");
        logisticsMsgAdapter= new LogisticsMsgAdapter(null);
        binder.rylPayProgress.setLayoutManager(new LinearLayoutManager(getActivity()));
        binder.rylPayProgress.setAdapter(logisticsMsgAdapter);
        // Both pull gestures are switched off because the data comes only from the arguments and
        // is set once.
        binder.srRefresh.setEnableRefresh(false);
        binder.srRefresh.setEnableLoadMore(false);
        // Null and empty lists both end in the same empty view; only a non-empty list reaches the
        // adapter, which starts with no data.
        if(response.getSettlementLogisticss()!=null) {
            if(response.getSettlementLogisticss().size()!=0) {
                logisticsMsgAdapter.setNewData(response.getSettlementLogisticss());
            }else{
                binder.srRefresh.setRefreshContent(errorView);
            }
        }else{
            binder.srRefresh.setRefreshContent(errorView);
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

    public static LogisticsMsgFragment newInstance(SteelSettleDetailResponse response) {
        LogisticsMsgFragment fragment = new LogisticsMsgFragment();
        Bundle bundle = new Bundle();
        // The response must be Serializable to go into the bundle; initData reads it back with
        // getSerializable under the same key.
        bundle.putSerializable("bean",response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_pay_progress;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {

        }
    }
}
