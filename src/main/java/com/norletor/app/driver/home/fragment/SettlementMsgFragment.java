/*
 * Fills a settlement summary from a serializable response, and an int "type" argument sets the row
 * labels. Type 0 shows the steel name and supply company name under the layout's own labels. Any
 * other type relabels the rows as trading company and buyer and swaps the two names. Each name
 * row's alignment is chosen after layout from its line count. newInstance supplies both arguments.
 */
package com.norletor.app.driver.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentSettlementMsgBinding;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.util.Util;

/**
 * 结算单信息
 */

public class SettlementMsgFragment extends BaseSimpleFragment<FragmentSettlementMsgBinding> {


    private View errorView;
    SteelSettleDetailResponse response;

    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_settlement_msg;
    }

    @Override
    protected void initData() {
        super.initData();
        // Needs arguments from newInstance. A null "bean" skips all filling, while missing
        // arguments make this line throw.
        response = (SteelSettleDetailResponse) getArguments().getSerializable("bean");
        int type = getArguments().getInt("type");
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        if (response != null) {
            binder.id_2.setText(response.getId());
            if (type == 0) {
                binder.steel.setText(response.getSteelName());
                binder.supplyCompany.setText(response.getSupplyCompanyName());
            } else {
                binder.steelLabel.setText("贸易企业");
                binder.supplyCompanyLabel.setText("采购商");
                binder.steel.setText(response.getSupplyCompanyName());
                binder.supplyCompany.setText(response.getSteelName());
            }
            // post defers the check until after layout, when getLineCount reflects the wrapped
            // text. Wrapped names are left-aligned and single-line names right-aligned.
            binder.steel.post(() -> {
                if (binder.steel.getLineCount() > 1) {
                    binder.steel.setGravity(Gravity.LEFT);
                } else {
                    binder.steel.setGravity(Gravity.RIGHT);
                }
            });
            binder.supplyCompany.post(() -> {
                        if (binder.supplyCompany.getLineCount() > 1) {
                            binder.supplyCompany.setGravity(Gravity.LEFT);
                        } else {
                            binder.supplyCompany.setGravity(Gravity.RIGHT);
                        }
                    }
            );
            // The supplier row is made visible only for a non-empty name. Otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(response.getJuniorSupplierName())) {
                binder.llSupplier.setVisibility(View.VISIBLE);
                binder.supplier.setText(response.getJuniorSupplierName());
            }
            // Both amounts are formatted with Util.addComma before display.
            binder.tvMoney.setText(Util.addComma(response.getMoney()));
            binder.tvSettleMoney.setText(Util.addComma(response.getPayMoney()));
            binder.tvProgress.setText(response.getPayProgress());
            // Only "UN_BILLING" gives the first status text. Any other type, including null, gives
            // the second.
            if ("UN_BILLING".equals(response.getType())) {
                binder.tvStatus.setText("结算中 已开票");
            } else {
                binder.tvStatus.setText("结算完 已开票");
            }
            binder.tvTime.setText(response.getTime());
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
     * Stores the response under "bean" and the label mode under "type", the keys initData reads.
     */
    public static SettlementMsgFragment newInstance(SteelSettleDetailResponse bean, int type) {
        SettlementMsgFragment settlementMsgFragment = new SettlementMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("type", type);
        settlementMsgFragment.setArguments(bundle);
        return settlementMsgFragment;
    }

}
