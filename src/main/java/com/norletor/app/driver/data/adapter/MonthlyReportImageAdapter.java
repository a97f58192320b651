/*
 * Shows a grid of report image URLs and opens a full-screen pager over all of them when one is
 * tapped.
 */
package com.norletor.app.driver.data.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class MonthlyReportImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MonthlyReportImageAdapter() {
        super(R.layout.item_monthly_report_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout is shared with MonthlyReportReplyAdapter, so its add placeholder is hidden
        // here.
        helper.setGone(R.id.add_image, false);
        GlideLoader.loadImage(ImageUtil.checkPhotoUrl(item), (ImageView) helper.getView(R.id.image), R.mipmap.default_article_pic);
        // The URL list is rebuilt from the current data at click time, and the tapped row's
        // position is the pager's start index; a tap on the third of five images opens the pager
        // at index 2.
        helper.itemView.setOnClickListener((v) -> {
            List<String> url = new ArrayList<>();
            for (String s : getData()) {
                url.add(ImageUtil.checkLYImage(s));
            }
            BigImagePagerActivity.startImagePagerActivity((Activity) mContext, url, helper.getAdapterPosition());
        });
    }
}
