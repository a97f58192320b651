/*
 * Lists the deductions on a driver's settlement bill, one row per reason, each showing its amount
 * with a leading minus sign and the reason text.
 */
package com.norletor.app.driver.trans.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.trans.bean.DriverSettlementBillResponse;

public class DriverSettleDeductionAdapter extends BaseQuickAdapter<DriverSettlementBillResponse.Reason, BaseViewHolder> {

    public DriverSettleDeductionAdapter() {
        super(R.layout.item_driver_deduction, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverSettlementBillResponse.Reason item) {
        // The minus is put in front of the raw amount, so an amount of 50 shows as "-50".
        helper.setText(R.id.tv_money, "-" + item.getAmount());
        helper.setText(R.id.tv_content, item.getReason());
    }
}
