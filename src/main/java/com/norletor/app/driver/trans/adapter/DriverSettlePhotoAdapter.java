/*
 * Shows a list of settlement photos, one image per row, each built from a photo string.
 */
package com.norletor.app.driver.trans.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.util.GlideLoader;

public class DriverSettlePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DriverSettlePhotoAdapter() {
        super(R.layout.item_driver_settle_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The raw string goes through ImageUtil.checkPhotoUrl first, and the result is loaded into
        // the row's ImageView together with the default_home_opt mipmap resource.
        GlideLoader.loadImage(ImageUtil.checkPhotoUrl(item),
                (ImageView) helper.getView(R.id.iv_photo),
                R.mipmap.default_home_opt);
    }
}
