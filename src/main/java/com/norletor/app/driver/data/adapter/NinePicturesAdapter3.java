/*
 * Shows a grid of file detail entries as images, preferring the thumbnail URL and falling back to
 * the full URL. An entry with neither gets a no-pictures image, and the delete icon stays hidden
 * either way. Taps call the optional ClickItem listener with the position at click time and the
 * bound entry.
 */
package com.norletor.app.driver.data.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.FileDetailResponse;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class NinePicturesAdapter3 extends BaseQuickAdapter<FileDetailResponse, BaseViewHolder> {

    public NinePicturesAdapter3(List<FileDetailResponse> data) {
        super(R.layout.item_grid_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileDetailResponse s) {
        ImageView img_photo = baseViewHolder.getView(R.id.img_photo);
        ImageView img_delete = baseViewHolder.getView(R.id.img_delete);
        int position = baseViewHolder.getAdapterPosition();
        // With thumbUrl empty and url set, url is loaded; with both set, thumbUrl wins; with both
        // empty, the local no-pictures resource is shown, which is also the placeholder while a
        // URL loads.
        if (TextUtils.isEmpty(s.getThumbUrl()) && TextUtils.isEmpty(s.getUrl())) {
            GlideLoader.loadImage(R.mipmap.no_pictures_test_detail, img_photo, R.mipmap.no_pictures_test_detail);
            img_delete.setVisibility(View.GONE);
        } else {
            img_delete.setVisibility(View.GONE);
            GlideLoader.loadImage(TextUtils.isEmpty(s.getThumbUrl()) ? s.getUrl() : s.getThumbUrl(), img_photo, R.mipmap.no_pictures_test_detail);
        }
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored; the position is read when tapped, not
                // when bound.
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
     * Receives photo taps with the adapter position and the bound file entry.
     */
    public static interface ClickItem {
        void clickItem(int position, FileDetailResponse bean);
    }
}
