/*
 * Binds steel entries to rows that show the sub name, the address and an image chosen from a
 * comma-separated photo field. A tap on the ll_steel area passes the item to the ClickCustom
 * listener.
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

public class SteelPurchaseAdapter extends BaseQuickAdapter<HomeSteelResponse.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;

    public SteelPurchaseAdapter(List<HomeSteelResponse.DataBean> data) {
        super(R.layout.item_steel_purchase_steel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSteelResponse.DataBean item) {
        helper.setText(R.id.tv_steel, item.getSubName());
        helper.setText(R.id.tv_address, item.getAddress());
        // photo is a comma-separated list, and the second entry is shown. For example,
        // "a.png,b.png" loads b.png. split drops trailing empties, so "a.png," has length 1 and
        // shows the default icon.
        if (item.getPhoto() != null && item.getPhoto().contains(",") && item.getPhoto().split(",").length > 1) {
            // The string is split a second time here. The second entry goes to
            // GlideLoader.loadCircleImage with default_icon and the value 16.
            GlideLoader.loadCircleImage(item.getPhoto().split(",")[1], (ImageView) helper.getView(R.id.iv_steel), R.mipmap.default_icon, 16);
        } else {
            // The image is reset here, so a recycled row does not keep another item's picture.
            helper.setImageResource(R.id.iv_steel, R.mipmap.default_icon);
        }


        // clickCustom is read at tap time, so it may be set after the list is shown. While it is
        // null, taps do nothing.
        helper.getView(R.id.ll_steel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    clickCustom.clickCutomByItem(item);
                }
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Receives only the tapped item, not its position.
     */
    public interface ClickCustom {
        void clickCutomByItem(HomeSteelResponse.DataBean item);
    }
}
