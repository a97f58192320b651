/*
 * Binds a list of strings, one per row, setting each as the tv_name text of the item_simple_name
 * layout.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.CarManagerEntity;

import java.util.List;

/**
 * 描述: 简单名字Adapter
 */
public class SimpleNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ClickCustom clickCustom;

    public SimpleNameAdapter(List<String> item) {
        super(R.layout.item_simple_name, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);

    }

    /**
     * Stores the listener. Its callback takes a view and a CarManagerEntity.DataBean, not a string
     * from this adapter's list.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickCutomByItem(View view, CarManagerEntity.DataBean item);
    }
}
