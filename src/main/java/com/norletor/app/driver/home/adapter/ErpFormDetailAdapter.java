/*
 * Binds read-only form fields as rows. A field of type "pic" whose value holds image entries is
 * shown in its own section with a three-column grid of pictures. Every other field, and any "pic"
 * field from which no URL can be parsed, shows as a plain name and value row. The picture URLs are
 * parsed from the value string and handed to a new FormDetailPicAdapter on each bind.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.ErpFormViewBean;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ErpFormDetailAdapter extends BaseQuickAdapter<ErpFormViewBean, BaseViewHolder> {
    private ClickCustom clickCustom;

    public ErpFormDetailAdapter(List<ErpFormViewBean> data) {
        super(R.layout.item_form_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErpFormViewBean item) {
        // The value is a list of entries separated by "&", and each entry is comma separated with
        // the URL in its second field. For example "x,u1&y,u2" yields [u1, u2], "x,u1" yields
        // [u1], and "plain" yields nothing.
        if ("pic".equals(item.getType())) {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getView())) {
                if (item.getView().contains("&")) {
                    String[] presses = item.getView().split("&");
                    if (presses.length != 0) {
                        for (int i = 0; i < presses.length; i++) {
                            String[] pres = presses[i].split(",");
                            // Entries with no comma are skipped, so a value with no usable entries
                            // falls through to the plain text row.
                            if (pres.length > 1) {
                                list.add(pres[1]);
                            }
                        }
                    }
                } else {
                    if (item.getView().contains(",")) {
                        String[] pres = item.getView().split(",");
                        if (pres.length > 1) {
                            list.add(pres[1]);
                        }
                    }
                }
                if (list.size() != 0) {
                    // Both containers have their visibility set on every bind, because a recycled
                    // row may still show the other layout.
                    helper.getView(R.id.ll_pic).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll).setVisibility(View.GONE);
                    helper.setText(R.id.tv_pic_name, item.getName());

                    RecyclerView pic_recycler = helper.getView(R.id.rcy_pic);
                    FormDetailPicAdapter adapter = new FormDetailPicAdapter(list);
                    // A fresh layout manager and adapter are attached on each bind, so the grid
                    // always reflects this item's list.
                    pic_recycler.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                    // Recycled RecyclerViews keep their decorations, so adding one on every bind
                    // would stack the 15dp spacing; the count check adds it only once.
                    if (pic_recycler.getItemDecorationCount() == 0) {
                        pic_recycler.addItemDecoration(new GridDividerItemDecoration(mContext, Util.dip2px(15), true));
                    }
                    pic_recycler.setAdapter(adapter);
                } else {
                    helper.getView(R.id.ll).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_pic).setVisibility(View.GONE);
                    helper.setText(R.id.tv_item_name, item.getName())
                            .setText(R.id.tv_value, item.getView());
                }
            } else {
                helper.getView(R.id.ll).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_pic).setVisibility(View.GONE);
                helper.setText(R.id.tv_item_name, item.getName())
                        .setText(R.id.tv_value, item.getView());
            }
        } else {
            helper.getView(R.id.ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_item_name, item.getName())
                    .setText(R.id.tv_value, item.getView());
        }

    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickCutomByItem(View v, BannerResponse item);
    }

}
