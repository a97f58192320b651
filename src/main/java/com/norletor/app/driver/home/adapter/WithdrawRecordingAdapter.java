/*
 * Fills item_withdraw_recording rows from withdrawal records. It reformats the compact applytime
 * string into a separated timestamp and chooses a status glyph for two known status strings.
 */
package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.WithdrawRecordEntity;

import java.util.List;

public class WithdrawRecordingAdapter extends BaseQuickAdapter<WithdrawRecordEntity.DataBean, BaseViewHolder> {
    public WithdrawRecordingAdapter(List<WithdrawRecordEntity.DataBean> data) {
        super(R.layout.item_withdraw_recording, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordEntity.DataBean item) {
        // Each insert index counts the separators already added, so "yyyyMMddHHmmss" becomes
        // "yyyy-MM-dd HH:mm:ss". applytime needs at least 12 characters or an insert offset runs
        // past the end and throws, and a null applytime throws in the constructor.
        StringBuffer  s  = new StringBuffer(item.applytime);
        s.insert(4,"-");
        s.insert(7,"-");
        s.insert(10," ");
        s.insert(13,":");
        s.insert(16,":");
        helper.setText(R.id.tv_money, item.applymoney)
                .setText(R.id.tv_time, s.toString())
                .setText(R.id.tv_reason, item.reason)
                .setText(R.id.tv_status, item.status);
        // Cleared first because the holder may be recycled from a row that showed a glyph.
        helper.setText(R.id.icon_status, "");
        if("已汇款".equals(item.status)){
            // Other statuses keep icon_status empty.
            helper.setText(R.id.icon_status,"\uf128");
        }
        if("未处理".equals(item.status)){
            helper.setText(R.id.icon_status,"\uf127");
        }
    }


}
