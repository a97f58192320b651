/*
 * Shows the operation history of a contract. Each row gets a status label chosen from the string
 * operateType, plus the operator's phone, name and operation time.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.ContractDetailEntity;
import com.norletor.app.driver.model.ContractListEntity;

import java.util.List;

public class ContractRecordAdapter extends BaseQuickAdapter<ContractDetailEntity.DataBean, BaseViewHolder> {
	private ClickCustom clickCustom;

	public ContractRecordAdapter(List<ContractDetailEntity.DataBean> dataBeanList) {
		super(R.layout.item_contract_record, dataBeanList);
	}

	@Override
	protected void convert(BaseViewHolder helper, ContractDetailEntity.DataBean item) {
		// 0：已签署、-1：发起合同、-2：未签署、-3：拒绝、-4：撤回
		switch (item.operateType) {
			case "0":
				helper.setText(R.id.tv_status, "已签署");
				break;
			case "-1":
				helper.setText(R.id.tv_status, "发起合同");
				break;
			case "-2":
				helper.setText(R.id.tv_status, "未签署");
				break;
			case "-3":
				helper.setText(R.id.tv_status, "拒绝");
				break;
			case "-4":
				helper.setText(R.id.tv_status, "撤回");
				break;
		}
		// These three fields are set for every entry, whatever its operateType.
		helper.setText(R.id.tv_phone, item.phone)
				.setText(R.id.tv_name, item.name)
				.setText(R.id.tv_time, item.operateTime);
	}

	public void setClickCustom(ClickCustom clickCustom) {
		this.clickCustom = clickCustom;
	}

	public interface ClickCustom {
		void clickCutomByItemStatues(View view, ContractListEntity.DataBean itemdata);
	}
}
