/*
 * Shows voucher image URLs as thumbnails loaded through GlideLoader. Each tap is reported to an
 * optional ClickItem listener with the whole URL list and the tapped index.
 */
package com.norletor.app.driver.findcar.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

/**
 * 待结算订单的图片
 */
public class WaitingSettlePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ClickItem clickItem;

    public WaitingSettlePicAdapter(List<String> data) {
        super(R.layout.item_waiting_settle_pic, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String picPath) {

        ImageView ivPic = helper.getView(R.id.fiv);
        ivPic.setOnClickListener(v -> {
            if (clickItem != null) {
                // Passing the full list lets the listener page through every image starting at the
                // tapped one; the index is read at tap time.
                clickItem.clickPic(getData(), helper.getAdapterPosition());
            }
        });
        GlideLoader.loadImage(picPath, ivPic, R.mipmap.default_graph);
    }


    public interface ClickItem {
        void clickPic(List<String> picUrls, int position);
    }

    public void setClickItemListener(ClickItem clickItem) {
        this.clickItem = clickItem;
    }
}
