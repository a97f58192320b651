/*
 * Compound view that offers six fixed reward amounts as selectable text views and behaves like a
 * single-choice group. Each constructor inflates view_reward_choice into this LinearLayout and
 * then wires one TextView per amount. A click clears every selection and selects the clicked view,
 * and getMoney reads back the tag of the selected view.
 */
package com.norletor.app.driver.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏金额选择器
 */
public class RewardChoiceView extends LinearLayout {

    /**
     * Entry i labels the i-th TextView wired in init, so reordering this array changes which
     * on-screen slot shows which amount.
     */
    private static final String[] MONEYS = {"5", "20", "50", "80", "100", "200"};
    private List<TextView> moneyViews;

    public RewardChoiceView(Context context) {
        super(context);
        init();
    }

    public RewardChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RewardChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This must run after super() in each constructor, because it looks up children in the
     * inflated layout. The first amount starts selected, so getMoney returns "5" until the user
     * picks another.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_reward_choice, this);

        moneyViews = new ArrayList<>();
        TextView tvMoney01 = findViewById(R.id.tv_money_01);
        addView(tvMoney01, MONEYS[0]);

        TextView tvMoney02 = findViewById(R.id.tv_money_02);
        addView(tvMoney02, MONEYS[1]);

        TextView tvMoney03 = findViewById(R.id.tv_money_03);
        addView(tvMoney03, MONEYS[2]);

        TextView tvMoney11 = findViewById(R.id.tv_money_11);
        addView(tvMoney11, MONEYS[3]);

        TextView tvMoney12 = findViewById(R.id.tv_money_12);
        addView(tvMoney12, MONEYS[4]);

        TextView tvMoney13 = findViewById(R.id.tv_money_13);
        addView(tvMoney13, MONEYS[5]);

        // Relies on the list order built above, where index 0 is tv_money_01.
        moneyViews.get(0).setSelected(true);
    }

    /**
     * This private overload takes a TextView and a String, so it does not override
     * ViewGroup.addView. It only prepares a child that is already inflated and never attaches it.
     * For example, "20" is shown as "20元", while the tag keeps the bare "20" that getMoney
     * returns.
     */
    private void addView(TextView moneyView, String money) {
        moneyView.setText(money + "元");
        moneyView.setTag(money);
        moneyView.setOnClickListener(v -> {
            // Clearing every view before selecting this one keeps at most one view selected.
            resetState();
            moneyView.setSelected(true);
        });
        moneyViews.add(moneyView);
    }

    private void resetState() {
        for (TextView view : moneyViews) {
            view.setSelected(false);
        }
    }

    /**
     * Returns the tag of the first selected view in list order. "0" comes back only when no view
     * is selected, which the click handling never causes after init.
     */
    public String getMoney(){
        for (TextView view : moneyViews) {
            if (view.isSelected()){
                return view.getTag().toString();
            }
        }
        return "0";
    }
}
