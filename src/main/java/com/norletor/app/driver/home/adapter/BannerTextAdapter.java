/*
 * Builds banner pages that each show one article title in a single-line, end-ellipsized TextView
 * filling the page. The isMall flag sets a fixed dark text colour. Only the two-argument
 * constructor sets isMall, so the one-argument form keeps the TextView's default colour.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.tradecircle.entity.ArticleBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerTextAdapter extends BannerAdapter<ArticleBean, BannerTextAdapter.BannerViewHolder> {
    private boolean isMall;
    public BannerTextAdapter(List<ArticleBean> datas) {
        super(datas);
    }

    public BannerTextAdapter(List<ArticleBean> datas,boolean isMall) {
        super(datas);
        this.isMall=isMall;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(1);
        if(isMall){
            textView.setTextColor(Color.parseColor("#191C27"));
        }
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(textView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ArticleBean data, int position, int size) {
        // A null or empty title shows the literal "1" instead of leaving the page blank.
        holder.textView.setText(TextUtils.isEmpty(data.getTitle())?"1":data.getTitle());
    }

     /**
      * Keeps a direct reference to the page's TextView so binding needs no view lookup.
      */
     class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public BannerViewHolder(@NonNull TextView view) {
            super(view);
            this.textView = view;
        }
    }
}
