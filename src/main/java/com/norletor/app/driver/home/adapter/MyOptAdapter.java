/*
 * Shows a draggable grid of home shortcut entries with a normal mode and an edit mode. A null item
 * in the data is drawn as the add tile. Tapping the add tile turns on edit mode, reports position
 * -1 with a null item to onEditOptClick, and redraws every row. In edit mode each entry's edit
 * icon removes it when the list was built with isMyOpt and adds it otherwise, and the row body
 * ignores taps. In normal mode a tap on the row goes to onItemClick. Drag reordering works only
 * after openDragItem has been given the RecyclerView.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.util.ErpIconView;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class MyOptAdapter extends BaseItemDraggableAdapter<BannerResponse, BaseViewHolder> {

    /**
     * All four callbacks share one interface. Only onEditOptClick receives -1 and null; the others
     * get the row position and its item.
     */
    private OnEditOptClick onEditOptClick;
    private OnEditOptClick onAddOptClick;
    private OnEditOptClick onRemoveOptClick;
    private OnEditOptClick onItemClick;

    /**
     * This mode flag is shared by all rows and read on every bind. It changes only through
     * setEditing or the add tile, and each change is followed by notifyDataSetChanged so that
     * every row is redrawn in the new mode.
     */
    private boolean isEditing;
    /**
     * Fixed at construction. It decides both the edit icon (delete or add) and which callback the
     * icon calls.
     */
    private boolean isMyOpt;

    public MyOptAdapter(List<BannerResponse> data, boolean isMyOpt) {
        super(R.layout.item_my_opt, data);
        this.isMyOpt = isMyOpt;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerResponse item) {
        // The null check must come first, because the normal and edit views read fields of the
        // item.
        if (item == null) {
            showAddView(helper);
        } else {
            showNormalView(helper, item);
            showEditState(helper, item);
        }
    }

    private void showNormalView(BaseViewHolder helper, BannerResponse item) {
        // These are set explicitly because the holder may last have shown the add tile, which
        // hides tv_opt and shows iv_add.
        helper.getView(R.id.iv_add).setVisibility(View.INVISIBLE);
        helper.getView(R.id.tv_opt).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_opt, item.getTitle());
        // ERP entries draw their icon as HTML text in ErpIconView, tinted by getColor, which
        // Color.parseColor must accept (for example "#FF5409") or it throws
        // IllegalArgumentException. Other entries load getPrcture as an image address, with
        // default_home_opt as the fallback.
        if (item.isERP()) {
            ErpIconView erpIcon = helper.getView(R.id.iv_erp);
            erpIcon.setTextColor(Color.parseColor(item.getColor()));
            erpIcon.setText(Html.fromHtml(item.getPrcture()));
            erpIcon.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_opt).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_erp).setVisibility(View.GONE);
            helper.getView(R.id.iv_opt).setVisibility(View.VISIBLE);
            GlideLoader.loadImage(item.getPrcture(), (ImageView) helper.getView(R.id.iv_opt), R.mipmap.default_home_opt);
        }
    }

    /**
     * 显示编辑模式状态
     */
    private void showEditState(BaseViewHolder helper, BannerResponse item) {
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        if (isEditing) {
            // The row listener is cleared so that in edit mode only the edit icon reacts to taps.
            helper.convertView.setOnClickListener(null);// 编辑模式下取消点击事件
            ivEdit.setImageResource(isMyOpt ? R.mipmap.opt_delete_icon : R.mipmap.opt_add_icon);
            helper.setVisible(R.id.view_space, true);
            ivEdit.setVisibility(View.VISIBLE);
            ivEdit.setOnClickListener(v -> {
                // getLayoutPosition is read at tap time, so the index stays current after drags or
                // removals.
                int position = helper.getLayoutPosition();
                if (isMyOpt) {
                    if (onRemoveOptClick != null) {
                        onRemoveOptClick.click(position, item);
                    }
                } else {
                    if (onAddOptClick != null) {
                        onAddOptClick.click(position, item);
                    }
                }
            });
        } else {
            // Normal mode hides the icon and drops its listener, so a recycled edit-mode holder
            // cannot fire add or remove.
            helper.setVisible(R.id.view_space, false);
            ivEdit.setVisibility(View.GONE);
            ivEdit.setOnClickListener(null);
            helper.convertView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    int position = helper.getLayoutPosition();
                    onItemClick.click(position, item);
                }
            });
        }
    }

    /**
     * Other children are hidden with INVISIBLE rather than GONE, so the add tile keeps the same
     * size as the entry tiles.
     */
    private void showAddView(BaseViewHolder helper) {
        helper.getView(R.id.tv_opt).setVisibility(View.INVISIBLE);
        helper.getView(R.id.iv_edit).setVisibility(View.INVISIBLE);
        helper.getView(R.id.iv_opt).setVisibility(View.INVISIBLE);
        helper.getView(R.id.iv_erp).setVisibility(View.INVISIBLE);
        View iv_add = helper.getView(R.id.iv_add);
        iv_add.setVisibility(View.VISIBLE);
        iv_add.setOnClickListener(v -> {
            // With no onEditOptClick set, the tap does nothing and edit mode is not entered.
            if (onEditOptClick != null) {
                isEditing = true;
                onEditOptClick.click(-1, null);
                notifyDataSetChanged();
            }
        });
        helper.convertView.setOnClickListener(null); // 解绑点击事件
    }

    /**
     * Connects an ItemDragAndSwipeCallback for this adapter to an ItemTouchHelper on the given
     * list. enableDragItem then hands the helper to the base adapter so it can start drags.
     */
    public void openDragItem(RecyclerView recyclerView) {
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(this);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        enableDragItem(mItemTouchHelper);
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        notifyDataSetChanged();
    }

    public void setOnEditOptClick(OnEditOptClick onEditOptClick) {
        this.onEditOptClick = onEditOptClick;
    }

    public void setOnAddOptClick(OnEditOptClick onAddOptClick) {
        this.onAddOptClick = onAddOptClick;
    }

    public void setOnRemoveOptClick(OnEditOptClick onRemoveOptClick) {
        this.onRemoveOptClick = onRemoveOptClick;
    }

    public void setOnItemClick(OnEditOptClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnEditOptClick {
        void click(int pos, BannerResponse banner);
    }
}
