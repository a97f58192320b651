/*
 * Shows one row per option group: a type title over a nested five-column grid backed by a new
 * MyOptAdapter. The editing flag and both click callbacks are stored here and passed to each
 * nested adapter when its row binds. Only setEditing triggers a rebind, so callbacks set after
 * rows are bound reach those nested grids only on their next bind. While editing, each grid gets a
 * shared divider decoration.
 */
package com.norletor.app.driver.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.GridItemDecoration;
import com.norletor.app.driver.home.activity.MyOptActivity;

import java.util.List;

public class AllOptAdapter extends BaseQuickAdapter<MyOptActivity.OptItemWrapper, BaseViewHolder> {

    private MyOptAdapter.OnEditOptClick onItemClick;
    private MyOptAdapter.OnEditOptClick onAddOptClick;
    private boolean isEditing;

    private GridItemDecoration gridItemDecoration;
    private Context context;

    public AllOptAdapter(List<MyOptActivity.OptItemWrapper> data, Context context) {
        super(R.layout.item_all_opt, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOptActivity.OptItemWrapper item) {
        helper.setText(R.id.tv_type, item.getType());

        RecyclerView colRecyclerView = helper.getView(R.id.recycler);
        // A new nested adapter is built on every bind. It takes the current flag and callbacks, so
        // no state carries over from an earlier bind of a recycled row.
        MyOptAdapter myOptAdapter = new MyOptAdapter(item.getList(),false);
        myOptAdapter.setOnAddOptClick(onAddOptClick);
        myOptAdapter.setOnItemClick(onItemClick);
        myOptAdapter.setEditing(isEditing);
        colRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        colRecyclerView.setAdapter(myOptAdapter);
        if(isEditing){
            // The decoration is created once, on the first bind in editing mode, and then shared
            // by every row's grid.
            if(gridItemDecoration == null) {
                Drawable divider = context.getResources().getDrawable(R.drawable.divider_fff5f5f5, null);
                gridItemDecoration = new GridItemDecoration(context, divider);
            }
            // Removing before adding keeps a recycled grid from holding the same decoration twice,
            // which would draw each divider twice.
            colRecyclerView.removeItemDecoration(gridItemDecoration);
            colRecyclerView.addItemDecoration(gridItemDecoration);
        }else{
            // Clears any divider left on a recycled grid from an earlier editing-mode bind.
            colRecyclerView.removeItemDecoration(gridItemDecoration);
        }

    }

    /**
     * Rebinding all rows is what pushes the new flag into every nested adapter and adds or removes
     * the dividers.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
        notifyDataSetChanged();
    }

    public void setOnItemClick(MyOptAdapter.OnEditOptClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnAddOptClick(MyOptAdapter.OnEditOptClick onAddOptClick) {
        this.onAddOptClick = onAddOptClick;
    }
}
