/*
 * Lists address search results with the key as the title and the city joined to the distance value
 * as the detail line. Row taps go to a ClickCustom callback set through setClickCustom.
 */
package com.norletor.app.driver.findcar.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.PoiResultBean;

import java.util.List;

public class DetailAddressAdapter extends BaseQuickAdapter<PoiResultBean, BaseViewHolder> {
    public DetailAddressAdapter(List<PoiResultBean> data) {
        super(R.layout.item_address_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiResultBean dataBean) {
        TextView tv_add_title = baseViewHolder.getView(R.id.tv_add_title);
        TextView tv_add_detail = baseViewHolder.getView(R.id.tv_add_detail);
        tv_add_title.setText(dataBean.getKey());
        // The two values are joined with no separator between them.
        tv_add_detail.setText(dataBean.getCity() + dataBean.getDis());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCustom != null) {
                    // The adapter position is read at click time, so it reflects rows added or
                    // removed since binding. Nothing happens when no callback is set.
                    clickCustom.clickAddItem(baseViewHolder.getAdapterPosition(), dataBean);
                }
            }
        });
    }

    private ClickCustom clickCustom;

    public interface ClickCustom {
        void clickAddItem(int pos, PoiResultBean dataBean);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
