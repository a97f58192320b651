/*
 * Shows a grid of local photo paths in which an empty string marks the "add photo" cell, and keeps
 * that placeholder in place as photos are deleted. Tapping the placeholder passes its position to
 * OnClickAddListener. Tapping a real photo opens BigImagePagerActivity over the photo list with
 * the placeholder removed. Tapping the delete badge edits the adapter's own data list in place.
 */
package com.norletor.app.driver.tradecircle.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are image path strings, and an empty or null string is drawn as the add button, not as a
 * photo.
 */
public class NinePicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isDelete = false;
    private boolean isAdd = true;
    private int picturnNum;
    private OnClickAddListener onClickAddListener;

    /**
     * The list passed in becomes the adapter's data, so deletions made here also change the
     * caller's list.
     */
    public NinePicturesAdapter(List<String> data, int picturnNum, OnClickAddListener onClickAddListener) {
        super(R.layout.item_grid_photo, data);
        this.picturnNum = picturnNum;
        this.onClickAddListener = onClickAddListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView img_photo = (ImageView) holder.getView(R.id.img_photo);
        ImageView img_delete = (ImageView) holder.getView(R.id.img_delete);
        // The position is captured when the row is bound, and both click handlers below use that
        // value.
        final int position = holder.getAdapterPosition();
        final String url = getData().get(position);
        // An empty item gets the add image and no delete badge. Any other item is loaded as a
        // local file and shows the badge.
        if (TextUtils.isEmpty(url)){
            GlideLoader.loadImage(R.mipmap.add_pictures, img_photo, R.mipmap.default_home_opt);
            img_delete.setVisibility(View.GONE);
        }else {
            img_delete.setVisibility(View.VISIBLE);
            GlideLoader.loadLocalImage(url, img_photo, R.mipmap.default_home_opt);
        }
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(url)){
                    // 添加照片
                    if (onClickAddListener != null)
                        onClickAddListener.onClickAdd(position);
                }else {
                    // 查看图片（去掉末尾的添加占位项，不改动适配器数据）
                    List list = new ArrayList<String>(getData());
                    // The placeholder is only checked at the end of the list. For example, with
                    // ["a","b",""] only index 2 is dropped, leaving ["a","b"], and the tapped
                    // position still points at the same photo.
                    int list_size = list.size() - 1;
                    String photo = (String) list.get(list_size);
                    if (TextUtils.isEmpty(photo)) {
                        list.remove(list_size);
                    }
                    // The cast needs mContext to be an Activity, or a ClassCastException is thrown
                    // at tap time.
                    BigImagePagerActivity.startImagePagerActivity((Activity) mContext, list, position);
                }
            }
        });
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting edits the list in place, so the list passed to the constructor shrinks
                // as well.
                getData().remove(position);
                // A placeholder is re-added when the list is empty or its last item is a real
                // photo. For example, ["a","b"] minus "a" gives ["b"], which becomes ["b",""].
                // ["a",""] minus "a" gives [""], which already ends in a placeholder, so nothing
                // is added.
                if (getData().size() == 0 || !TextUtils.isEmpty(getData().get(getData().size() - 1))) {
                    addData("");
                }
                // Rebinding every row refreshes the positions that the click handlers captured.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Called only for taps on the placeholder cell, with that cell's position.
     */
    public interface OnClickAddListener{
        void onClickAdd(int position);
    }

}
