/*
 * Lists SubsidyDetailEntity objects in item_subsidy_detail rows, where convert writes only each
 * entity's time into the tv_status_name view and sets nothing else.
 */
package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SubsidyDetailEntity;

import java.util.List;

public class SubsidyDetailAdapter1 extends BaseQuickAdapter <SubsidyDetailEntity, BaseViewHolder>{

    public SubsidyDetailAdapter1(List<SubsidyDetailEntity> data) {
        super(R.layout.item_subsidy_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyDetailEntity item) {
        helper.setText(R.id.tv_status_name, item.time);
    }

}
