/*
 * Shows a grid of photo URLs in which an empty entry is drawn as a default placeholder image, with
 * the delete icon hidden in both cases. Taps on the photo go to the optional ClickItem listener
 * with the row's position and string.
 */
package com.norletor.app.driver.data.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class NinePicturesAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public NinePicturesAdapter2(List<String> data) {
        super(R.layout.item_grid_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView img_photo = baseViewHolder.getView(R.id.img_photo);
        ImageView img_delete = baseViewHolder.getView(R.id.img_delete);
        // The entry shown is read from getData() at the holder's adapter position, while the click
        // handler below passes the bound argument s.
        int position = baseViewHolder.getAdapterPosition();
        String item = getData().get(position);
        if (TextUtils.isEmpty(item)) {
            GlideLoader.loadImage(R.mipmap.default_graph, img_photo, R.mipmap.default_graph);
            img_delete.setVisibility(View.GONE);
        } else {
            img_delete.setVisibility(View.GONE);
            GlideLoader.loadImage(item, img_photo, R.mipmap.default_graph);
        }
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time, so it reflects moves since binding; without a
                // listener the tap does nothing.
                if (clickItem != null) {
                    clickItem.clickItem(baseViewHolder.getAdapterPosition(), s);
                }
            }
        });


    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    private ClickItem clickItem;

    /**
     * Receives photo taps with the adapter position at tap time and the bound string.
     */
    public static interface ClickItem {
        void clickItem(int position, String bean);
    }
}
