/*
 * Binds each installed template as a tile with a colored glyph icon and a name, forwarding taps on
 * the tile to the registered ClickCustom together with the tapped view.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.InstalledTemplateListResponse;
import com.norletor.app.driver.util.ErpIconView;

import java.util.List;

public class HomeErpAdapter extends BaseQuickAdapter<InstalledTemplateListResponse, BaseViewHolder> {

    private ClickCustom clickCustom;

    public HomeErpAdapter(List<InstalledTemplateListResponse> list) {
        super(R.layout.layout_home_erp, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, InstalledTemplateListResponse dataBean) {
        // The icon view's background must be a GradientDrawable for the cast. Its fill color comes
        // from getIconColor via Color.parseColor, which accepts forms like "#RRGGBB" and throws
        // IllegalArgumentException on unparseable text.
        ErpIconView erpIcon = holder.getView(R.id.iv_erp);
        ((GradientDrawable)erpIcon.getBackground()).setColor(Color.parseColor(dataBean.getIconColor()));
        // getIcon is parsed as HTML, so character entities in it are decoded into the characters
        // shown.
        erpIcon.setText(Html.fromHtml(dataBean.getIcon()));
        // setText returns the holder, so the ll_erp click listener is chained onto it; clickCustom
        // is read at tap time.
        holder.setText(R.id.tv_erp_name, dataBean.getTemplateName()).setOnClickListener(R.id.ll_erp, v -> {
            if (clickCustom != null) {
                clickCustom.clickErpItem(v, dataBean);
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom{
        void clickErpItem(View view, InstalledTemplateListResponse erpTemMenu);
    }
}
