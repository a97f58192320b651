/*
 * Shows a grid of local photo paths in which an empty string marks the "add picture" cell. Tapping
 * that cell hands its position to OnClickAddListener. Tapping a real photo opens
 * BigImagePagerActivity on the list without the add cell. The delete button removes the entry,
 * appends a new empty entry when the grid would otherwise have no add cell, and rebinds every row.
 */
package com.norletor.app.driver.home.adapter;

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

public class AddErpNinePicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isDelete = false;
    private boolean isAdd = true;
    private int picturnNum;
    private OnClickAddListener onClickAddListener;

    public AddErpNinePicturesAdapter(List<String> data, int picturnNum,OnClickAddListener onClickAddListener) {
        super(R.layout.item_grid_photo, data);
        this.picturnNum = picturnNum;
        this.onClickAddListener = onClickAddListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView photo =  helper.getView(R.id.img_photo);
        ImageView deletePhoto = helper.getView(R.id.img_delete);
        // The click handlers below capture this position at bind time. This works because a delete
        // rebinds all rows, so each row picks up its new index.
        final int position = helper.getAdapterPosition();
        // The path is read from the adapter's list at the captured position, not from item; the
        // two name the same entry.
        final String url = getData().get(position);

        if(TextUtils.isEmpty(url)){
            GlideLoader.loadImage(R.mipmap.add_pictures,photo, R.mipmap.default_home_opt);
            deletePhoto.setVisibility(View.GONE);
        }else{
            deletePhoto.setVisibility(View.VISIBLE);
            GlideLoader.loadLocalImage(url, photo, R.mipmap.default_home_opt);
        }

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(url)){
                    if(onClickAddListener != null){
                        onClickAddListener.onClickAdd(position);
                    }
                }else {
                    //查看大图
                    List<String> photos=new ArrayList<>(getData());
                    int count = photos.size();
                    // The add cell is always last, so dropping a trailing empty entry leaves real
                    // indexes unchanged. For example, ["a","b",""] becomes ["a","b"], and tapping
                    // "b" opens the pager at 1. The list is never empty here because the tapped
                    // entry is a real path.
                    if (TextUtils.isEmpty(photos.get(count - 1))) {
                        photos.remove(count - 1);
                    }

                    BigImagePagerActivity.startImagePagerActivity((Activity) mContext, photos, position);
                }
            }
        });

        deletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除图片
                getData().remove(position);
                // Adds a placeholder only if the list is now empty or ends in a real photo.
                // Removing "a" from ["a","b"] gives ["b",""]. Removing "a" from ["a",""] leaves
                // [""] as it is.
                if(getData().size()==0 || !TextUtils.isEmpty(getData().get(getData().size()-1))){
                    addData("");
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Receives the index of the empty placeholder entry the user tapped.
     */
    public interface OnClickAddListener{
        void onClickAdd(int position);
    }
}
