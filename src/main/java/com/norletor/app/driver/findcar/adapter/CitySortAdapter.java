/*
 * Shows city entries in a RecyclerView, each row holding a name and an index letter that appears
 * only on the first row of its letter group. onBindViewHolder asks getSectionForPosition for the
 * row's first sort character and getPositionForSection for the first row with that character, and
 * shows the letter header when the two positions match. Both lookups read the shared mData list;
 * setmData only swaps the reference and makes no notify call here. A click listener set through
 * setOnItemClickListener is attached on each bind.
 */
package com.norletor.app.driver.findcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.model.AreaEntity;

import java.util.List;

public class CitySortAdapter extends RecyclerView.Adapter<CitySortAdapter.MyViewHolder> implements SectionIndexer {
    /**
     * Stays null until setOnItemClickListener is called, and rows bound before then get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener = null;

    private Context context;
    private List<AreaEntity.CityEntity> mData;


    public List<AreaEntity.CityEntity> getmData() {
        return mData;
    }

    public void setmData(List<AreaEntity.CityEntity> mData) {
        this.mData = mData;
    }

    public CitySortAdapter(Context context, List<AreaEntity.CityEntity> mData) {
        this.context = context;
        this.mData = mData;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_city, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The holder is marked not recyclable, so each bound row keeps its own view instead of
        // being reused for another position.
        holder.setIsRecyclable(false);
        //当前城市的首字母
        int section = getSectionForPosition(position);
        //是否显示在当前位置
        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(mData.get(position).getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(mData.get(position).name);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, not the live adapter position.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }


    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top, so the first match wins, and returns -1 when no row's upper-cased
        // first character equals the section code. Every sort string must be non-empty, or
        // charAt(0) throws.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // An empty list returns 0 instead of indexing. Otherwise the character code of the row's
        // sort string is the section number, so 'B' gives 66.
        if (mData.size() == 0) {
            return 0;
        }
        return mData.get(position).getSortLetters().charAt(0);
    }

    //item的点击事件回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //传入实现类，处理item的点击
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvLetter;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLetter = itemView.findViewById(R.id.catalog);
        }
    }
}
