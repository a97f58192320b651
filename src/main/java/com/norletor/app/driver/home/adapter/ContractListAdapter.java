/*
 * Shows contract entries as rows with a status label picked from the numeric contractStatus, plus
 * initiator, creation time, name, id and validity range. A tap on a row passes the view and its
 * entry to the ClickCustom listener set through setClickCustom, if there is one.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.ContractListEntity;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<ContractListEntity.DataBean, BaseViewHolder> {
	private ClickCustom clickCustom;

	public ContractListAdapter(List<ContractListEntity.DataBean> dataBeanList) {
		super(R.layout.item_contract_list, dataBeanList);
	}

	@Override
	protected void convert(BaseViewHolder helper, ContractListEntity.DataBean item) {
		TextView tvStatus = helper.getView(R.id.tv_status);

		// 按合同状态显示状态文字
		switch (item.contractStatus) {
			case -12:
				tvStatus.setText("待他签");
				break;
			case -11:
				tvStatus.setText("待我签");
				break;
			case 0:
				tvStatus.setText("生效中");
				break;
			case -1:
				tvStatus.setText("签署中");
				break;
			case -2:
				tvStatus.setText("草稿");
				break;
			case -3:
				tvStatus.setText("已驳回");
				break;
			case -4:
				tvStatus.setText("已撤回");
				break;
			case 999:
				tvStatus.setText("已结束");
				break;
			default:
				tvStatus.setText("全部");
				break;
		}
		// Values are joined by string concatenation, so a null createUser or validity time shows
		// as the text "null" in the row.
		helper.setText(R.id.tv_author, "发起人：" + item.createUser)
				.setText(R.id.tv_time, item.createTime)
				.setText(R.id.tv_name, item.name)
				.setText(R.id.tv_contract_number, item.id)
				.setText(R.id.tv_valid_time, "有效期：" + item.validityStartTime + "到" + item.validityEndTime)
				.setOnClickListener(R.id.item_contract, view -> {
					// The listener field is read when the click happens, so a listener set after
					// binding still receives taps.
					if (this.clickCustom != null) this.clickCustom.clickCutomByItemStatues(view, item);
				});

	}

	public void setClickCustom(ClickCustom clickCustom) {
		this.clickCustom = clickCustom;
	}

	public interface ClickCustom {
		void clickCutomByItemStatues(View view, ContractListEntity.DataBean itemdata);
	}
}
