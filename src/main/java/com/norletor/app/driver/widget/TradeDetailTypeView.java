/*
 * Filter panel for transaction types that shows one of two preset groups of selectable labels and
 * reports the chosen label. setAccountType must be called first: it reveals the group, registers
 * its labels in typeViews with the "all" label preselected, and wires the reset and confirm
 * buttons. Clicks and show(type) select labels by matching view tags, and both listeners receive
 * the selected label's text and tag as a Pair.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 交易筛选
 */

public class TradeDetailTypeView extends LinearLayout {
    private String accountType;

    /**
     * Registered labels in layout order; initViews walks this list and selects only the labels
     * whose tag matches.
     */
    private List<TextView> typeViews = new ArrayList<>();

    private TextView selectView;

    public TradeDetailTypeView(Context context) {
        super(context);
        init();
    }

    public TradeDetailTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TradeDetailTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trade_detail_type, this);
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
        initView();
    }

    private void initView() {
        // Only the exact string "LaiYue" gets the three ly rows with eight labels; any other
        // value, null included, falls through to the pa row with three labels.
        if (TextUtils.equals(accountType, "LaiYue")) {
            findViewById(R.id.layout_ly_0).setVisibility(VISIBLE);
            findViewById(R.id.layout_ly_1).setVisibility(VISIBLE);
            findViewById(R.id.layout_ly_2).setVisibility(VISIBLE);
            TextView tvAll = findViewById(R.id.tv_type_all);
            tvAll.setSelected(true);
            selectView = tvAll;
            addView(tvAll);
            addView((TextView) findViewById(R.id.tv_type_red));
            addView((TextView) findViewById(R.id.tv_type_trans_fee));
            addView((TextView) findViewById(R.id.tv_type_withdraw));
            addView((TextView) findViewById(R.id.tv_type_recharge));
            addView((TextView) findViewById(R.id.tv_type_deal));
            addView((TextView) findViewById(R.id.tv_type_safe));
            addView((TextView) findViewById(R.id.tv_type_reward));
        } else {
            findViewById(R.id.layout_pa).setVisibility(VISIBLE);
            TextView tvAll = findViewById(R.id.tv_type_pa_all);
            tvAll.setSelected(true);
            selectView = tvAll;
            addView(tvAll);
            addView((TextView) findViewById(R.id.tv_type_pa_income));
            addView((TextView) findViewById(R.id.tv_type_pa_out));
        }
        // Reset passes the string "null" as the tag, so every label with a different tag is
        // deselected; selectView changes only if some label's tag is exactly "null", and the
        // listener then reports whatever selectView holds.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            initViews("null");
            if (onClickRest != null) {
                onClickRest.onClick(Pair.create(selectView.getText().toString(), selectView.getTag().toString()));
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onClickSure != null) {
                onClickSure.onClick(Pair.create(selectView.getText().toString(), selectView.getTag().toString()));
            }
        });
    }

    /**
     * Private overload chosen by the TextView cast; it only registers an already inflated label
     * and attaches a click handler, and does not add the view to the layout.
     */
    private void addView(TextView textView) {
        textView.setOnClickListener(v -> {
            initViews(v.getTag().toString());
        });
        typeViews.add(textView);
    }

    private void initViews(String type) {
        for (TextView textView : typeViews) {
            // Tags are compared as strings, so every registered label needs a tag in the layout,
            // or toString throws.
            if (TextUtils.equals(type, textView.getTag().toString())) {
                textView.setSelected(true);
                selectView = textView;
            } else {
                textView.setSelected(false);
            }
        }
    }

    /**
     * Restores a previously chosen filter by its tag without notifying either listener.
     */
    public void show(String type) {
        initViews(type);
    }

    private OnClickSureListener onClickSure;

    public void setOnClickSure(OnClickSureListener onClickSure) {
        this.onClickSure = onClickSure;
    }

    private OnClickSureListener onClickRest;

    public void setOnClickRest(OnClickSureListener onClickRest) {
        this.onClickRest = onClickRest;
    }

    public interface OnClickSureListener {
        void onClick(Pair<String, String> type);
    }
}
