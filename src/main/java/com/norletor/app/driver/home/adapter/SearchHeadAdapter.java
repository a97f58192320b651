/*
 * Renders one summary line for each search criterion and hides any criterion with no value. Number
 * and date criteria are worded as a full range, a lower bound or an upper bound; the other types
 * print name and value.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.ErpFormViewBean;

import java.util.List;

public class SearchHeadAdapter extends BaseQuickAdapter<ErpFormViewBean, BaseViewHolder> {


    public SearchHeadAdapter(List<ErpFormViewBean> data) {

        super(R.layout.item_search_head, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, ErpFormViewBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // With both value and value2 empty the criterion is unset, so the line is GONE and takes
        // no space.
        if (TextUtils.isEmpty(item.getValue())
                && TextUtils.isEmpty(item.getValue2())) {
            tv_name.setVisibility(View.GONE);
        } else {
            tv_name.setVisibility(View.VISIBLE);
            // getType() must be non-null. num rows whose check contains SQ or EL print value only.
            // Other num rows, like d rows, print "name：a至b" (a to b) with both bounds,
            // "name：大于等于a" (at least a) with only the lower, and "name：小于等于b" (at most b) with
            // only the upper.
            if (item.getType().equals("num")) {
                if (item.getCheck().contains("SQ")
                        || item.getCheck().contains("EL")) {
                    tv_name.setText(item.getName() + "：" + item.getValue());
                } else {
                    if (!TextUtils.isEmpty(item.getValue())
                            && !TextUtils.isEmpty(item.getValue2())) {
                        tv_name.setText(item.getName() + "：" +
                                item.getValue() + "至" + item.getValue2());
                    } else if (!TextUtils.isEmpty(item.getValue()) &&
                            TextUtils.isEmpty(item.getValue2())) {
                        tv_name.setText(item.getName() + "：大于等于" + item.getValue());
                    } else {
                        tv_name.setText(item.getName() + "：小于等于" + item.getValue2());
                    }
                }

            } else if (item.getType().equals("d")) {
                if (!TextUtils.isEmpty(item.getValue())
                        && !TextUtils.isEmpty(item.getValue2())) {
                    tv_name.setText(item.getName() + "：" +
                            item.getValue() + "至" + item.getValue2());
                } else if (!TextUtils.isEmpty(item.getValue()) &&
                        TextUtils.isEmpty(item.getValue2())) {
                    tv_name.setText(item.getName() + "：大于等于" + item.getValue());
                } else {
                    tv_name.setText(item.getName() + "：小于等于" + item.getValue2());
                }
            } else if (item.getType().equals("a")) {
                tv_name.setText(item.getName() + "：" +
                        item.getValue());
            } else {
                // Unnamed DAF rows get the fixed label 详细地址 (detailed address) instead of an empty
                // name.
                if ("DAF".equals(item.getFormat()) && TextUtils.isEmpty(item.getName())) {
                    tv_name.setText("详细地址：" + item.getValue());
                } else {
                    tv_name.setText(item.getName() + "：" + item.getValue());
                }
            }
        }
    }


}
