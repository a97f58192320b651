/*
 * Shows recently used ERP menu entries, each drawn as an icon glyph from HTML text tinted with
 * iconColor, with its description beneath. A tap on ll_erp passes the view and the entry to the
 * registered ClickCustom.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.ErpTempMenuResponse;
import com.norletor.app.driver.util.ErpIconView;

import java.util.List;

//最近使用的菜单
public class RecentlyUserMenuAdapter extends BaseQuickAdapter<ErpTempMenuResponse.SubMenusBeanX.SubMenusBean, BaseViewHolder> {

    private ClickCustom clickCustom;

    public RecentlyUserMenuAdapter(List<ErpTempMenuResponse.SubMenusBeanX.SubMenusBean> data) {
        super(R.layout.layout_home_erp_menu_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErpTempMenuResponse.SubMenusBeanX.SubMenusBean item) {
        ErpIconView erpIcon = helper.getView(R.id.iv_erp);
        // getIconColor must be a colour string that Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        erpIcon.setTextColor(Color.parseColor(item.getIconColor()));
        erpIcon.setText(Html.fromHtml(item.getIcon()));
        helper.setText(R.id.tv_erp_name, item.getDescription())
                .setOnClickListener(R.id.ll_erp, v -> {
                    clickCustom.clickErpItem(v, item);
                });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickErpItem(View v, ErpTempMenuResponse.SubMenusBeanX.SubMenusBean item);
    }
}
