/*
 * Binds home shortcut tiles from banner data and forwards tile taps, with the tapped view, to the
 * registered ClickCustom. Each tile shows either a glyph icon or a loaded picture, depending on
 * isERP.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.util.ErpIconView;
import com.norletor.app.driver.util.GlideLoader;

import java.util.List;

public class HomeOptAdapter extends BaseQuickAdapter<BannerResponse, BaseViewHolder> {

    private ClickCustom clickCustom;

    public HomeOptAdapter(List<BannerResponse> list) {
        super(R.layout.layout_home_opt, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerResponse dataBean) {
        holder.setText(R.id.tv_star_car,dataBean.getTitle());
        holder.getView(R.id.ll_star_car).setOnClickListener(v -> {
            if (clickCustom != null) {
                clickCustom.clickCustomByItem(v, dataBean);
            }
        });
        // getPrcture holds glyph HTML for ERP tiles and an image location otherwise. Each branch
        // sets the visibility of both icon views because rows are recycled across the two modes;
        // setGone(id, false) hides a view.
        if (dataBean.isERP()) {
            ErpIconView icon = holder.getView(R.id.iv_erp);
            // Color.parseColor throws IllegalArgumentException if getColor is not a parseable
            // color string.
            icon.setTextColor(Color.parseColor(dataBean.getColor()));
            icon.setText(Html.fromHtml(dataBean.getPrcture()));
            icon.setVisibility(View.VISIBLE);
            holder.setGone(R.id.iv_star_car, false);
        } else {
            holder.setGone(R.id.iv_erp, false);
            holder.getView(R.id.iv_star_car).setVisibility(View.VISIBLE);
            // The picture goes to GlideLoader with the star-car view as target, and
            // default_home_opt is passed along.
            GlideLoader.loadImage(dataBean.getPrcture(), (ImageView) holder.getView(R.id.iv_star_car), R.mipmap.default_home_opt);
        }
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom{
        void clickCustomByItem(View view, BannerResponse bannerResponse);
    }
}
