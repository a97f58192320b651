/*
 * Binds settlement records to rows showing id, time, logistics count, a name, two money amounts
 * and a state label taken from type. A tap on the item view goes to the ItemClickListener with the
 * entity. Money amounts are strings. Their length is checked first, and the longer ones are then
 * parsed as doubles, with comma formatting handed to Util.addComma.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SteelSettlementListResponse;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class SteelSettleMsgAdapter extends BaseQuickAdapter<SteelSettlementListResponse.Entity, BaseViewHolder> {
    private ItemClickListener itemClickListener;

    public SteelSettleMsgAdapter(List<SteelSettlementListResponse.Entity> data) {
        super(R.layout.item_steel_settle_msg, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SteelSettlementListResponse.Entity entity) {
        helper.setText(R.id.tv_id, entity.id)
                .setText(R.id.tv_time, entity.time)
                .setText(R.id.tv_count, "物流数：" + entity.logisticsNum)
                .setOnClickListener(R.id.item, v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, entity);
                    }
                });

        // juniorSupplierName wins whenever it is non-null, even when empty. Only null falls back
        // to steelName.
        if (entity.juniorSupplierName != null) {
            helper.setText(R.id.tv_name, entity.juniorSupplierName);
        } else {
            helper.setText(R.id.tv_name, entity.steelName);
        }


        // A null money shows the fixed "0.00元". Eight or more characters switch to
        // units of ten thousand. The decimal point counts, so "12345.67" shows as 1.234567 万元.
        if (entity.money != null && entity.money.length() >= 8) {
            // Double.parseDouble throws NumberFormatException on text that is not a number.
            // "123456789" becomes 12345.6789, which goes to addComma as text.
            helper.setText(R.id.tv_total_money, Util.addComma((Double.parseDouble(entity.money) / 10000) + "") + "万元");
        } else {
            // Only the exact string "0" or null gets the fixed text. "0.0" or an empty string goes
            // to addComma as it is.
            if ("0".equals(entity.money) || entity.money == null) {
                helper.setText(R.id.tv_total_money, "0.00元");  // 总价
            } else {
                helper.setText(R.id.tv_total_money, Util.addComma(entity.money) + "元"); // 总价
            }

        }
        // Same rule as for money, applied to payMoney for tv_settle_money.
        if (entity.payMoney != null && entity.payMoney.length() >= 8) {
            helper.setText(R.id.tv_settle_money, Util.addComma((Double.parseDouble(entity.payMoney) / 10000) + "") + "万元");
        } else {
            if ("0".equals(entity.payMoney) || entity.payMoney == null) {
                helper.setText(R.id.tv_settle_money, "0.00元");
            } else {
                helper.setText(R.id.tv_settle_money, Util.addComma(entity.payMoney) + "元");
            }

        }
        // Only the exact type "UN_BILLING" picks the first label. Null and every other value pick
        // the second.
        if ("UN_BILLING".equals(entity.type)) {
            helper.setText(R.id.tv_state, "结算中已开票");
        } else {
            helper.setText(R.id.tv_state, "结算完已开票");  // 结算完已开票
        }


    }

    /**
     * Callback for a tap on R.id.item. The listener field is read at tap time, so setting it after
     * binding still applies.
     */
    public interface ItemClickListener {
        void onItemClick(View v, SteelSettlementListResponse.Entity entity);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
