/*
 * Binds each steel entry as a named tile with a round image, forwarding taps with the entry's bean
 * to the registered ClickCustom.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.HomeSteelResponse;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class HomeSteelAdapter extends BaseQuickAdapter<HomeSteelResponse.DataBean, BaseViewHolder> {

    private ClickCustom clickCustom;

    public HomeSteelAdapter(List<HomeSteelResponse.DataBean> list) {
        super(R.layout.item_home_steel, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSteelResponse.DataBean dataBean) {
        holder.setText(R.id.tv_steel, dataBean.getSubName());
        // getPhoto is a comma-separated list, and only its second item is loaded: "a.jpg,b.jpg"
        // loads "b.jpg". A single item, or "a.jpg," (split drops the trailing empty string, giving
        // length 1), falls back to default_icon.
        if (dataBean.getPhoto() != null && dataBean.getPhoto().contains(",") && dataBean.getPhoto().split(",").length > 1) {
            GlideLoader.loadCircleImage(dataBean.getPhoto().split(",")[1], (ImageView) holder.getView(R.id.iv_steel),R.mipmap.default_icon,16);
        } else {
            // Setting the default explicitly keeps a recycled row from showing a previous entry's
            // image.
            holder.setImageResource(R.id.iv_steel, R.mipmap.default_icon);
        }
        holder.getView(R.id.ll_steel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickCustom!=null)
                    clickCustom.clickSteelItem(dataBean);
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickSteelItem(HomeSteelResponse.DataBean dataBean);
    }
}
