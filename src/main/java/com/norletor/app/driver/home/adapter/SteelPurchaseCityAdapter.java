/*
 * Shows areas as single-choice chips whose selection lives in each AreaEntity's select flag.
 * convert styles a chip blue with white text when selected and gray with dark text otherwise. A
 * tap clears the flag on every item and sets it on the tapped one. It then tells the ClickCustom
 * listener and redraws the whole list.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.AreaEntity;

import java.util.List;

public class SteelPurchaseCityAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {
    private ClickCustom clickCustom;

    public SteelPurchaseCityAdapter(List<AreaEntity> data) {
        super(R.layout.item_steel_purchase_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity dataBean) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(dataBean.name);
        // Both branches set both background and text color, so a recycled view does not keep the
        // previous item's style.
        if (dataBean.select) {
            tvName.setBackgroundResource(R.drawable.bg_corner_4_shapeblue);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_corner_4_shapegray);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }


        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one selected, even if the data arrived
                // with several set. For example, tapping the third of three chips leaves only that
                // one true.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).select = false;
                }
                dataBean.select = true;
                if (clickCustom != null) {
                    // The listener runs before notifyDataSetChanged, so it already sees the new
                    // flags while the old drawing is still on screen.
                    clickCustom.clickArea(dataBean);
                }
                notifyDataSetChanged();
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickArea(AreaEntity item);
    }
}
