/*
 * Shows a grid of picture paths in which an empty string marks the "add picture" slot. Tapping
 * that slot hands its position to OnClickAddListener. Tapping a picture opens
 * BigImagePagerActivity on a list of every real picture, resolved to full URLs. Delete removes the
 * entry from the adapter data and, for network URLs, from the imageUrl list at the same index. It
 * then puts an add slot back at the end if none remains.
 */
package com.norletor.app.driver.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.BuildConfig;
import com.norletor.app.driver.R;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditFormNinePicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnClickAddListener onClickAddListener;
    private int picturnNum;
    /**
     * List of uploaded image URLs kept beside the adapter data; delete removes from it by the same
     * position only when the deleted entry is a network URL and the index exists.
     */
    private List<String> imageUrl;
    private boolean isDelete = false;
    private boolean isAdd = true;

    public EditFormNinePicturesAdapter(List<String> data, List<String> imageData, int picturnNum,
            OnClickAddListener onClickAddListener) {
        super(R.layout.item_grid_photo, data);
        this.imageUrl = imageData;
        this.picturnNum = picturnNum;
        this.onClickAddListener = onClickAddListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String str) {
        ImageView imageView = helper.getView(R.id.img_photo);
        ImageView imgDelete = helper.getView(R.id.img_delete);
        // The position is read once at bind time, and both click handlers below use this captured
        // value; notifyDataSetChanged in the delete handler rebinds every row, so the positions
        // are refreshed after a removal.
        int position = helper.getAdapterPosition();
        String url = getData().get(position);
        // An empty entry is the "add picture" slot
        if (TextUtils.isEmpty(url)) {
            GlideLoader.loadImage(R.mipmap.add_pictures, imageView, R.mipmap.default_home_opt);
            imgDelete.setVisibility(View.GONE);
        } else {
            imgDelete.setVisibility(View.VISIBLE);
            GlideLoader.loadLocalImage(url, imageView, R.mipmap.default_home_opt);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) {
                    if (onClickAddListener != null)
                        onClickAddListener.onClickAdd(position);
                } else {
                    List<String> data = new ArrayList<>(getData());
                    // Drops a trailing add slot from a copy of the data so the preview holds only real
                    // pictures. It sits last, so the indexes of the pictures do not move.
                    int last = data.size() - 1;
                    String url = data.get(last);
                    if (TextUtils.isEmpty(url)) {
                        data.remove(last);
                    }
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        String imgUrl = data.get(i);
                        // Relative paths get a host prefix, which depends on
                        // BuildConfig.isDebug. Network URLs and local files are used as they are.
                        if (!Util.isNetUrl(imgUrl) && !new File(imgUrl).exists()) {
                            imgUrl = ((BuildConfig.isDebug) ? "https://api.freight.example" : "https://oss.freight.example") + imgUrl;
                        }
                        imgList.add(imgUrl);
                    }
                    // The tapped position is used as the start page; it still matches the tapped
                    // picture because only a trailing add slot was removed from the copy.
                    BigImagePagerActivity.startImagePagerActivity((Activity) mContext, imgList, position);
                }
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the live adapter list, so every later entry shifts down by one
                // index.
                getData().remove(position);
                if (Util.isNetUrl(str) && imageUrl.size() > position) {
                    imageUrl.remove(position);
                }
                // Restores the trailing add slot when the grid is empty or ends in a real picture;
                // for example, deleting from nine pictures with no slot leaves eight, and "" is
                // appended.
                if (getData().size() == 0 || !TextUtils.isEmpty(getData().get(getData().size() - 1))) {
                    addData("");
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }

}
