/*
 * Renders each ReductionBean read-only as one line: a minus sign, the amount, four spaces, then
 * the reason.
 */
package com.norletor.app.driver.findcar.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.ReductionBean;

import java.util.List;

public class ReductionItemShowAdapter extends BaseQuickAdapter<ReductionBean, BaseViewHolder> {
    public ReductionItemShowAdapter(List<ReductionBean> msg) {
        super(R.layout.item_redution_show, msg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReductionBean dataBean) {
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        // Example: amount "50" and reason "late" give "-50    late". A null field prints as "null"
        // through string concatenation.
        tv_content.setText("-" + dataBean.amount + "    " + dataBean.reason);
    }
}
