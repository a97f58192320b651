/*
 * Binds withdraw record entries to the item_pic row layout. convert sets nothing on the row, so
 * each entry appears as the layout was inflated.
 */
package com.norletor.app.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.WithdrawRecordEntity;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<WithdrawRecordEntity.DataBean, BaseViewHolder> {
	public ContractAdapter(List<WithdrawRecordEntity.DataBean> data) {
		super(R.layout.item_pic, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, WithdrawRecordEntity.DataBean item) {
	}
}
