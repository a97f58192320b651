/*
 * Shows a single-choice cargo-type list, tracking the choice in each entity's select flag. The id
 * constructor pre-marks the first entry whose id equals a non-empty id, and an empty id marks
 * nothing. A row click clears every flag, marks the tapped type, reports it and rebinds, but only
 * when onClickItem is set.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.CargoTypeEntity;

import java.util.List;

public class ChooseCargoTypeAdapter extends BaseQuickAdapter<CargoTypeEntity.DataBean, BaseViewHolder> {
    public OnClickItem onClickItem;
    String id_2;

    public ChooseCargoTypeAdapter(List<CargoTypeEntity.DataBean> data) {
        super(R.layout.item_choose_steelmill, data);
    }

    public ChooseCargoTypeAdapter(List<CargoTypeEntity.DataBean> data, String id) {
        super(R.layout.item_choose_steelmill, data);
        this.id_2 = id;
        if (!TextUtils.isEmpty(id_2)) {
            for (int i = 0; i < data.size(); i++) {
                // Each id checked before the match must be non-null, or equals throws. Flags
                // already set on entries are left as they are.
                if (data.get(i).id.equals(id_2)) {
                    data.get(i).select = true;
                    break;
                }
            }
        }
    }


    @Override
    public void setNewData(@Nullable List<CargoTypeEntity.DataBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoTypeEntity.DataBean item) {
        helper.setText(R.id.tv_company, item.name);
        // Resets the check view's selected state on each bind. Its visibility below is what
        // follows the select flag.
        helper.getView(R.id.ck_account).setSelected(false);
        helper.setOnClickListener(R.id.rl_choose_stelmill, v -> {
            if (onClickItem != null) {
                // Clearing every flag first keeps at most one cargo type selected.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).select = false;
                }
                item.select = true;
                onClickItem.onClickItem(v, item);
                notifyDataSetChanged();
            }
        });

        if (item.select) {
            helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_company).setSelected(true);
        } else {
            helper.getView(R.id.ck_account).setVisibility(View.GONE);
            helper.getView(R.id.tv_company).setSelected(false);
        }

    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClickItem(View view, CargoTypeEntity.DataBean item);
    }

}
