/*
 * Shows one group of menu entries, each with an icon glyph built from HTML text and coloured by
 * its colour string. Clicking an entry asks ErpAuthorityPresenter for access, passing the last
 * path segment of its URL. It also records the entry id in a most-recently-used list stored
 * through SPUtil under "recently_use", newest first.
 */
package com.norletor.app.driver.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.home.presenter.ErpAuthorityPresenter;
import com.norletor.app.driver.model.ErpTempMenuResponse;
import com.norletor.app.driver.util.ErpIconView;
import com.bribero.networklib.util.SPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErpChildMenuAdapter extends BaseQuickAdapter<ErpTempMenuResponse.SubMenusBeanX.SubMenusBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    /**
     * These three values are fixed at construction and passed unchanged to the presenter on every
     * click.
     */
    String installedTemplateId;
    String enterpriseId;
    ErpAuthorityPresenter erpAuthorityPresenter;

    public ErpChildMenuAdapter(List<ErpTempMenuResponse.SubMenusBeanX.SubMenusBean> data, String installedTemplateId,
            String enterpriseId, ErpAuthorityPresenter authorityPresenter) {
        super(R.layout.layout_home_erp_menu_child, data);
        this.installedTemplateId = installedTemplateId;
        this.enterpriseId = enterpriseId;
        this.erpAuthorityPresenter = authorityPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, ErpTempMenuResponse.SubMenusBeanX.SubMenusBean item) {
        ErpIconView imageView = helper.getView(R.id.iv_erp);
        imageView.setText(Html.fromHtml(item.getIcon()));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // icon colour must be a valid colour string such as "#RRGGBB".
        imageView.setTextColor(Color.parseColor(item.getIconColor()));
        helper.setText(R.id.tv_erp_name, item.getDescription())
                .setOnClickListener(R.id.ll_erp, v -> {
                    // Takes the last "/" segment as the key; for example "a/b/form42" gives
                    // "form42". String.split drops trailing empty strings, so "a/b/" gives "b".
                    String[] split = item.getUrl().split("/");
                    erpAuthorityPresenter.getErpAuthority(installedTemplateId, enterpriseId, split[split.length - 1], item.getDescription());
                    /**
                     * 缓存用户最近使用的应用菜单
                     */
                    List<String> applicationList = SPUtil.getListObject("recently_use", String.class);
                    // A missing or empty stored list starts fresh with just this id.
                    if (applicationList == null || applicationList.size() == 0) {
                        List<String> ids = new ArrayList<>();
                        ids.add(item.getId());
                        SPUtil.put("recently_use", ids);
                    } else {
                        boolean exist = false;
                        for (int i = 0; i < applicationList.size(); i++) {
                            String firstItem = applicationList.get(i);
                            if (firstItem.equals(item.getId())) {
                                exist = true;
                                // Moves the id to the front and shifts the ids before it back one
                                // slot. For example, [a, b, c] with c clicked becomes [c, a, b].
                                Collections.rotate(applicationList.subList(0, i + 1), 1);
                                break;
                            }
                        }
                        if (!exist) {
                            // An id not seen before is inserted at the front; the list has no size
                            // cap, so it grows with each new id.
                            applicationList.add(0, item.getId());
                        }
                        // The list is written back after either branch so the new order persists.
                        SPUtil.put("recently_use", applicationList);
                    }
                });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickErpItem(View v, ErpTempMenuResponse.SubMenusBeanX.SubMenusBean item);
    }
}
