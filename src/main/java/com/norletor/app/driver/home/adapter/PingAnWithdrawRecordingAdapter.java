/*
 * Lists wallet transaction records with a description, a status line, a coloured amount and a date
 * and time. A retry button appears for records not known to be successful. The description starts
 * as item.description with the transfer icon, and the transFlag code then overrides it: 900–902
 * mean withdrawal with the extract icon, 800/801 mean top-up, and 16/17 mean transfer.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class PingAnWithdrawRecordingAdapter extends BaseQuickAdapter<PingAnTranInfoEntity.PingAnTransInfo, BaseViewHolder> {

    private ClickCustom clickCustom;

    public PingAnWithdrawRecordingAdapter(List<PingAnTranInfoEntity.PingAnTransInfo> data) {
        super(R.layout.item_pingan_withdraw_recording, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingAnTranInfoEntity.PingAnTransInfo item) {
        helper.setText(R.id.tv_description,item.description);

        // The icon is reset first so that a recycled withdrawal row does not keep the extract icon
        // on other records.
        helper.setImageResource(R.id.iv_status,R.mipmap.transferaccounts_icon);
        // A switch on a String throws NullPointerException when transFlag is null. Codes not
        // listed keep the description from the record.
        switch (item.transFlag){
            case "900" :
            case "901" :
            case "902" :
                helper.setText(R.id.tv_description,"提现");
                helper.setImageResource(R.id.iv_status,R.mipmap.extract_icon);
                break;
            case "800":
            case "801":
                helper.setText(R.id.tv_description,"充值");
                break;
            case "16":
            case "17":
                helper.setText(R.id.tv_description,"转账");
                break;
        }
        // For LaiYue accounts, a "成功" record shows the current balance, or nothing if the balance
        // is empty; any other transCode is shown as it is. Records from other accounts always show
        // transCode.
        if (TextUtils.equals("LaiYue", item.accountType)) {
            if ("成功".equals(item.transCode)) {
                if (TextUtils.isEmpty(item.balance)) {
                    helper.setText(R.id.tv_status, "");
                }else{
                    helper.setText(R.id.tv_status, "当前余额: " + item.balance);
                }
            }else{
                helper.setText(R.id.tv_status, item.transCode);
            }
        }else{
            helper.setText(R.id.tv_status, item.transCode);
        }
        // The retry button is hidden for successful records and for every LaiYue record, and its
        // listener is cleared. Otherwise a tap passes the view and the record to clickCustom, if
        // one is set.
        if ("成功".equals(item.transCode) || TextUtils.equals("LaiYue", item.accountType)) {
            helper.getView(R.id.btn_retry).setVisibility(View.GONE);
            helper.setOnClickListener(R.id.btn_retry,null);
        }else{
            helper.getView(R.id.btn_retry).setVisibility(View.VISIBLE);
            helper.setOnClickListener(R.id.btn_retry, v -> {
                if(clickCustom != null){
                    clickCustom.clickCustomByItemStatues(v,item);
                }
            });
        }
        // A leading "-" colours the amount #333333, and anything else colours it #FF5409; for
        // example, "-50.00" is grey. transMoney must not be null.
        helper.setTextColor(R.id.tv_money,Color.parseColor(item.transMoney.startsWith("-") ? "#333333" : "#FF5409"));
        helper.setText(R.id.tv_money, Util.addComma(item.transMoney))
                .setText(R.id.tv_time, item.formatTransDate() + " " + item.formatTransTime());
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom{
        void clickCustomByItemStatues(View v,PingAnTranInfoEntity.PingAnTransInfo item);
    }

}
