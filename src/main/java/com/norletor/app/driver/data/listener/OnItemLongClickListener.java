/*
 * Long-press callback for RecyclerView items, passing the holder, its position and view.
 */
package com.norletor.app.driver.data.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
}
