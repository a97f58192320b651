/*
 * Binds one additional-information entry of an application per row: a picture-type entry becomes a
 * 3-column grid of picture URLs, and any other entry becomes a text value. Both the text view and
 * the grid get their visibility set on every bind, because rows are recycled between the two
 * kinds.
 */
package com.norletor.app.driver.data.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the additional items (附加信息) of a cooperation application: each item is a
 * name with either a text value or, for type "pic", a comma-separated list of uploaded picture
 * ids shown as a 3-column grid.
 */
public class HomeApplicationDetailAddtionAdapter
        extends BaseQuickAdapter<HomeSupplierDetailBean.DataBean.ConfigDetailBean, BaseViewHolder> {

    public HomeApplicationDetailAddtionAdapter(List<HomeSupplierDetailBean.DataBean.ConfigDetailBean> data) {
        super(R.layout.item_applicaiton_detail_addtion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSupplierDetailBean.DataBean.ConfigDetailBean item) {
        String value = item.getValue();
        helper.setText(R.id.tv_item_name, item.getName());

        RecyclerView grid = helper.getView(R.id.gridview);
        // The type is compared against "pic" with the literal first, so a null type falls into the
        // text branch.
        if ("pic".equals(item.getType())) {
            helper.getView(R.id.tv_item_value).setVisibility(View.GONE);
            List<String> pictures = new ArrayList<>();
            if (!TextUtils.isEmpty(value)) {
                // The ids are split on commas and trimmed, and blank pieces are dropped. For
                // example, "a, ,b" gives two pictures. Each id goes through
                // ImageUtil.checkPhotoUrl.
                for (String id : value.split(",")) {
                    if (!TextUtils.isEmpty(id.trim())) {
                        pictures.add(ImageUtil.checkPhotoUrl(id.trim()));
                    }
                }
            }
            grid.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
            // The grid view is recycled along with its row, so the layout manager is created only
            // once; a fresh NinePicturesAdapter2 is still set on every bind.
            if (grid.getLayoutManager() == null) {
                grid.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            grid.setAdapter(new NinePicturesAdapter2(pictures));
        } else {
            grid.setVisibility(View.GONE);
            helper.getView(R.id.tv_item_value).setVisibility(View.VISIBLE);
            // A null or empty value shows "无" instead of a blank line.
            helper.setText(R.id.tv_item_value, TextUtils.isEmpty(value) ? "无" : value);
        }
    }
}
