/*
 * Binds each purchase-list entry to a row showing its number, name and current price, plus an
 * editable new-price field whose text is written straight back into the entry through setNewPrice.
 * Rows are recycled, so each bind first detaches the watcher left on the field by the previous
 * entry. It then attaches a fresh watcher tied to the current entry and stores it in the field's
 * tag for the next bind to find.
 */
package com.norletor.app.driver.data.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;

import java.util.List;

public class ModifyPriceAdapter  extends BaseQuickAdapter<HomeMyPurchaseListBean.DataBean, BaseViewHolder> {
    public ModifyPriceAdapter(List<HomeMyPurchaseListBean.DataBean> data) {
        super(R.layout.item_modify_price, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMyPurchaseListBean.DataBean steelMillPriceListResponse) {
        helper.setText(  R.id.tv_cargo_number  ,""+ steelMillPriceListResponse.getMaterialNumber())
                .setText(  R.id.tv_name  ,steelMillPriceListResponse.getMaterialName())
                .setText( R.id.tv_price  ,  steelMillPriceListResponse.getPrice());
        EditText tv_new_price = helper.getView(R.id.tv_new_price);
        // The previous watcher is kept as a tag keyed by the field's own id; removing it first
        // stops typing in this row from being saved into whichever entry the view showed before.
        Object oldWatcher = tv_new_price.getTag(R.id.tv_new_price);
        if (oldWatcher instanceof TextWatcher) {
            tv_new_price.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable && editable.length() != 0) {
                    steelMillPriceListResponse.setNewPrice(editable.toString());
                } else {
                    steelMillPriceListResponse.setNewPrice("");
                }
            }
        };
        tv_new_price.addTextChangedListener(watcher);
        tv_new_price.setTag(R.id.tv_new_price, watcher);

        // The new watcher is already attached here, so setText fires afterTextChanged and writes
        // the value back; when the new price is null, setText("") makes the entry store "" instead
        // of null.
        if (null != steelMillPriceListResponse.getNewPrice()) {
            tv_new_price.setText(steelMillPriceListResponse.getNewPrice());
        } else {
            tv_new_price.setText("");
        }

    }
}
