/*
 * Backs a plain Android BaseAdapter with supplier entries and shows each entry's name field in an
 * item_home_search_steel row. getView inflates a row only when no recycled view is passed in. The
 * ViewHolder constructor stores itself as the view's tag, so the later getTag cast finds a holder
 * on every view this adapter creates. Positions are also used as item IDs.
 */
package com.norletor.app.driver.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.model.SupplierListEntity;

import java.util.List;

public class HomeMyLogisticSupplierAdapter extends BaseAdapter {
    /**
     * Stored by reference, and getCount and getItem read it on every call, so changes made by the
     * caller show up once the list is redrawn.
     */
    private List<SupplierListEntity.DataBean> dataList;
    private LayoutInflater li;
    Context context;

    public HomeMyLogisticSupplierAdapter(Context context, List<SupplierListEntity.DataBean> dataList) {
        this.context = context;
        this.li = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public SupplierListEntity.DataBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_home_search_steel, null);
            // The holder needs no local variable because its constructor tags the view with
            // itself, and the getTag cast below relies on that.
            new ViewHolder(view);
        }

        ViewHolder holder = (ViewHolder) view.getTag();
        holder.steel_name.setText(getItem(i).name);
        return view;
    }

    class ViewHolder {
        TextView steel_name;

        public ViewHolder(View view) {
            steel_name = view.findViewById(R.id.tv_steel_name);
            view.setTag(this);
        }
    }
}
