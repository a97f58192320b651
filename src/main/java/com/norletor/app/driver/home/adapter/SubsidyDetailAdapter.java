/*
 * Binds subsidy history rows from SubsidyDetailEntity.DataBean into item_subsidy_info views, with
 * BaseQuickAdapter calling convert once per row it binds. convert always writes the time, the type
 * and the current balance formatted by Util.addComma. It then picks the amount's sign, color and
 * icon by matching the exact type string. The two private helpers read from a SubsidyMutiEntity
 * wrapper instead and fill either the same row views or a tv_time header.
 */
package com.norletor.app.driver.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SubsidyDetailEntity;
import com.norletor.app.driver.model.SubsidyDetailTitleTime;
import com.norletor.app.driver.model.SubsidyMutiEntity;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class SubsidyDetailAdapter extends BaseQuickAdapter<SubsidyDetailEntity.DataBean, BaseViewHolder> {

    public SubsidyDetailAdapter(List<SubsidyDetailEntity.DataBean> data) {
        super(R.layout.item_subsidy_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyDetailEntity.DataBean data) {

        // These three fields are set on every bind. The amount, color and icon below are set only
        // for the three known type strings, so a row with any other type keeps whatever its
        // recycled holder last showed.
        helper.setText(R.id.tv_status_time, data.time)
                .setText(R.id.tv_status_name, data.type)
                .setText(R.id.tv_status_current_money, "当前补贴:" + Util.addComma(data.currentsubsidy));

        // Matching is exact. "获得补贴" gets a plus sign and the red money color, while "提现成功" and
        // "撤销补贴" both get a minus sign, black text and the same myallowance_tx icon. A null type
        // or one with extra whitespace matches none of them.
        if ("获得补贴".equals(data.type)) {
            helper.setText(R.id.tv_status_total, "+" + Util.addComma(data.subsidy));
            helper.setTextColor(R.id.tv_status_total, mContext.getResources().getColor(R.color.color_red_money));
            GlideLoader.loadImage(R.mipmap.myallowance_bt, helper.getView(R.id.iv_subsidy_status), R.mipmap.default_home_opt);
        }
        if ("提现成功".equals(data.type)) {
            helper.setText(R.id.tv_status_total, "-" + Util.addComma(data.subsidy));
            helper.setTextColor(R.id.tv_status_total, mContext.getResources().getColor(R.color.black));
            GlideLoader.loadImage(R.mipmap.myallowance_tx, helper.getView(R.id.iv_subsidy_status), R.mipmap.default_home_opt);

        }
        if ("撤销补贴".equals(data.type)) {
            helper.setText(R.id.tv_status_total, "-" + Util.addComma(data.subsidy));
            helper.setTextColor(R.id.tv_status_total, mContext.getResources().getColor(R.color.black));
            GlideLoader.loadImage(R.mipmap.myallowance_tx, helper.getView(R.id.iv_subsidy_status), R.mipmap.default_home_opt);

        }

    }

    /**
     * Reads the DataBean from the wrapper's subsidyDetailResponse field, so that field must be
     * non-null. Unlike convert, it writes subsidy and currentsubsidy as they are, with no
     * Util.addComma and no sign.
     */
    private void initSubsidyInfo(BaseViewHolder helper, SubsidyMutiEntity item) {
        SubsidyDetailEntity.DataBean entity = item.subsidyDetailResponse;
        helper.setText(R.id.tv_status_time, entity.time)
                .setText(R.id.tv_status_name, entity.type)
                .setText(R.id.tv_status_total, entity.subsidy)
                .setText(R.id.tv_status_current_money, "当前补贴:" + entity.currentsubsidy);
        if ("获得补贴".equals(entity.type)) {
            helper.setTextColor(R.id.tv_status_total, R.color.color_red_money);
            GlideLoader.loadImage(R.mipmap.myallowance_bt, helper.getView(R.id.iv_subsidy_status), R.mipmap.default_home_opt);
        }

        if ("提现成功".equals(entity.type)) {
            helper.setTextColor(R.id.tv_status_total, R.color.black);
            GlideLoader.loadImage(R.mipmap.myallowance_tx, helper.getView(R.id.iv_subsidy_status), R.mipmap.default_home_opt);
        }

        if ("撤销补贴".equals(entity.type)) {

            helper.setTextColor(R.id.tv_status_total, R.color.black);
            GlideLoader.loadImage(R.mipmap.myallowance_tx, helper.getView(R.id.iv_subsidy_status), R.mipmap.default_home_opt);
        }

    }

    /**
     * Fills only tv_time from the wrapper's subsidyDetailTitleTime field; a null field throws on
     * the next line.
     */
    private void initTimeView(BaseViewHolder helper, SubsidyMutiEntity item) {
        final SubsidyDetailTitleTime titleTime = item.subsidyDetailTitleTime;
        helper.setText(R.id.tv_time, titleTime.time);
    }


}
