/*
 * Binds editable amount and reason fields for each deduction row and writes every edit straight
 * back into that row's ReductionBean. Views are reused across rows, so each bind first detaches
 * the watchers left by the previous binding, which are kept in view tags. It then fills the fields
 * from the new bean and attaches fresh watchers that close over that bean.
 */
package com.norletor.app.driver.findcar.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.ReductionBean;

import java.util.List;

public class ReductionItemAdapter extends BaseQuickAdapter<ReductionBean, BaseViewHolder> {

    public ReductionItemAdapter(List<ReductionBean> data) {
        super(R.layout.item_redution, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReductionBean dataBean) {
        EditText et_price = baseViewHolder.getView(R.id.et_price);
        EditText et_reason = baseViewHolder.getView(R.id.et_reason);
        //处理多条目获取值的问题
        Object oldPriceWatcher = et_price.getTag(R.id.et_price);
        if (oldPriceWatcher instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) oldPriceWatcher);
        }
        Object oldReasonWatcher = et_reason.getTag(R.id.et_reason);
        if (oldReasonWatcher instanceof TextWatcher) {
            et_reason.removeTextChangedListener((TextWatcher) oldReasonWatcher);
        }
        // Null or empty values show as empty text. setText runs before the new watchers are
        // attached, so filling a field does not fire them.
        et_price.setText(TextUtils.isEmpty(dataBean.amount) ? "" : dataBean.amount);
        et_reason.setText(TextUtils.isEmpty(dataBean.reason) ? "" : dataBean.reason);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared field stores an empty string rather than null, so the amount is
                // non-null after any edit.
                if (editable == null || editable.length() == 0) {
                    dataBean.amount = "";
                } else {
                    dataBean.amount = editable.toString();
                }
            }
        };
        et_price.addTextChangedListener(priceWatcher);
        // Kept on the view so the next bind of this view can find and remove it.
        et_price.setTag(R.id.et_price, priceWatcher);
        TextWatcher reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() == 0) {
                    dataBean.reason = "";
                } else {
                    dataBean.reason = editable.toString();
                }
            }
        };
        et_reason.addTextChangedListener(reasonWatcher);
        // Stored under the reason field's id so it can be removed the same way on rebind.
        et_reason.setTag(R.id.et_reason, reasonWatcher);

    }

    private ClickCustom clickCustom;

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void delist(int pos, ReductionBean dataBean);
    }


}
