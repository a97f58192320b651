/*
 * Lists the images picked for a report reply, where an empty string marks the add slot and any
 * other string is a local image path. Taps are forwarded to the add and delete callbacks. These
 * are read when a row is bound, so they need to be set before the data is.
 */
package com.norletor.app.driver.data.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.callback.Function1;

public class MonthlyReportReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Function1<View> addFunction;
    private Function1<String> deleteFunction;

    public MonthlyReportReplyAdapter() {
        super(R.layout.item_monthly_report_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View add = helper.getView(R.id.add_image);
        ImageView image = helper.getView(R.id.image);
        // An empty item shows the add view and passes the tapped view to addFunction; any other
        // item is loaded as an image, and a tap passes its path to deleteFunction.
        if (TextUtils.isEmpty(item)) {
            add.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            if (addFunction != null) {
                add.setOnClickListener(v -> addFunction.call(v));
            }
        } else {
            add.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            GlideLoader.loadLocalImage(item, image, R.mipmap.default_home_opt);
            if (deleteFunction != null) {
                image.setOnClickListener(v -> deleteFunction.call(item));
            }
        }
    }

    public void setAddFunction(Function1<View> addFunction) {
        this.addFunction = addFunction;
    }

    public void setDeleteFunction(Function1<String> deleteFunction) {
        this.deleteFunction = deleteFunction;
    }
}
