package com.norletor.app.driver.data.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.EnterpriseInfoResponse;

import java.util.List;

/**
 * List of trade enterprises to choose one from. A tap only reports the row; the screen decides
 * what choosing means (it returns the row and closes).
 */
public class ChooseSupplyCompanyAdapter extends BaseQuickAdapter<EnterpriseInfoResponse.DataBean, BaseViewHolder> {
    private OnClickItem onClickItem;

    public ChooseSupplyCompanyAdapter(List<EnterpriseInfoResponse.DataBean> data) {
        super(R.layout.item_choose_steelmill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseInfoResponse.DataBean item) {
        helper.setText(R.id.tv_company, item.getName());
        // No row is pre-selected here, so the check mark stays hidden on every (recycled) row.
        helper.getView(R.id.ck_account).setVisibility(View.GONE);
        helper.getView(R.id.tv_company).setSelected(false);
        helper.setOnClickListener(R.id.rl_choose_stelmill, v -> {
            if (onClickItem != null) {
                onClickItem.onClickItem(v, item);
            }
        });
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClickItem(View v, EnterpriseInfoResponse.DataBean item);
    }
}
