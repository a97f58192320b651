/*
 * Shows the photos of a logistics record, one string per row, each an image address. The row's
 * position alone picks its caption, running from vehicle photo at 0 to the buyer's unloading weigh
 * slip at 6. An empty string shows a placeholder. Tapping an image passes the whole list and the
 * tapped position to the registered ClickCustom.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class MyLogisticsDetailPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ClickCustom clickCustom;

    public MyLogisticsDetailPicAdapter(List<String> datas) {
        super(R.layout.item_my_logistic_detail_pic, datas);
    }

    /**
     * Only delegates to the base adapter and adds no behaviour.
     */
    @Override
    public void setNewData(List<String> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The caption depends on the position, not on the content. Position 4 reads "起运地磅单", and
        // any position past 6 keeps whatever caption the recycled view last held.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setText(R.id.tv_pic,"车辆照片");
                break;
            case 1:
                helper.setText(R.id.tv_pic,"行驶证照片");
                break;
            case 2:
                helper.setText(R.id.tv_pic,"驾驶证照片");
                break;
            case 3:
                helper.setText(R.id.tv_pic,"装货照片");
                break;
            case 4:
                helper.setText(R.id.tv_pic,"起运地磅单");
                break;
            case 5:
                helper.setText(R.id.tv_pic,"采购商过磅照片");
                break;
            case 6:
                helper.setText(R.id.tv_pic,"采购商卸货磅单");
                break;

        }
        // A null or empty address loads the no-picture resource, which is also its own error
        // image. A real address falls back to loadingfailed if loading fails.
        if(TextUtils.isEmpty(item)){
            GlideLoader.loadImage(R.mipmap.nopictures_logistic_detail, (ImageView) helper.getView(R.id.iv_pic), R.mipmap.nopictures_logistic_detail);
        }else{
            GlideLoader.loadImage(item, (ImageView) helper.getView(R.id.iv_pic),R.mipmap.loadingfailed);
        }
        // The listener is bound again on each bind. The position is read when the tap happens, so
        // it reflects the row's current place, and a tap with no ClickCustom set does nothing.
        helper.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCustom != null) {
                    clickCustom.clickPic(getData(),helper.getAdapterPosition());
                }
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickPic(List<String> data, int pos);
    }
}
