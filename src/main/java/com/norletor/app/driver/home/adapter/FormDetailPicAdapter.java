/*
 * Fills one cell of the picture grid in a form detail row. Each item is an image URL that
 * GlideLoader loads into iv_pic, with default_home_opt as the fallback image.
 */
package com.norletor.app.driver.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class FormDetailPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FormDetailPicAdapter(List<String> data) {
        super(R.layout.item_form_detail_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideLoader.loadImage(item, (ImageView) helper.getView(R.id.iv_pic), R.mipmap.default_home_opt);
    }
}
