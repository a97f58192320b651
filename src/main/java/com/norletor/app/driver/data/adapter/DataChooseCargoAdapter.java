package com.norletor.app.driver.data.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeMaterialListBean;

import java.util.List;

/**
 * Multi-choice list of cargo (material) types for the data filter. Row 0 is the "全部" entry the
 * screen puts first: choosing it clears every other row, and choosing any other row clears it.
 * When the last other row is unchecked, "全部" is checked again, so the filter is never empty.
 */
public class DataChooseCargoAdapter extends BaseQuickAdapter<HomeMaterialListBean, BaseViewHolder> {

    public DataChooseCargoAdapter(List<HomeMaterialListBean> data) {
        super(R.layout.item_choose_steelmill_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMaterialListBean item) {
        helper.setText(R.id.tv_company, item.getName());
        CheckBox checkBox = helper.getView(R.id.ck_account);
        // The box only mirrors the flag; taps on it go through the row handler below.
        checkBox.setClickable(false);
        checkBox.setChecked(item.isSelect());
        helper.getView(R.id.tv_company).setSelected(item.isSelect());
        helper.setOnClickListener(R.id.rl_choose_stelmill, v -> {
            int position = getData().indexOf(item);
            if (position < 0) {
                return;
            }
            toggle(position);
            notifyDataSetChanged();
        });
    }

    private void toggle(int position) {
        List<HomeMaterialListBean> data = getData();
        if (position == 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(i == 0);
            }
            return;
        }
        HomeMaterialListBean bean = data.get(position);
        bean.setSelect(!bean.isSelect());
        boolean anyOther = false;
        for (int i = 1; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                anyOther = true;
                break;
            }
        }
        data.get(0).setSelect(!anyOther);
    }
}
