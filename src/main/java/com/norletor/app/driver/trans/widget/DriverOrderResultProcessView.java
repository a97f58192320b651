/*
 * Five-step progress strip in which each step has a label, an icon and a connecting line. setStep
 * marks steps cumulatively by selecting the three views of every step up to the given number.
 * setGet only swaps the first step's label between two fixed texts based on a success flag.
 */
package com.norletor.app.driver.trans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;

public class DriverOrderResultProcessView extends LinearLayout {

    private TextView tvStep1;
    private TextView tvStep2;
    private TextView tvStep3;
    private TextView tvStep4;
    private TextView tvStep5;

    private ImageView ivStep1;
    private ImageView ivStep2;
    private ImageView ivStep3;
    private ImageView ivStep4;
    private ImageView ivStep5;

    private ImageView ivLine1;
    private ImageView ivLine2;
    private ImageView ivLine3;
    private ImageView ivLine4;
    private ImageView ivLine5;


    public DriverOrderResultProcessView(Context context) {
        super(context);
        init();
    }

    public DriverOrderResultProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverOrderResultProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_driver_order_result_process, this);

        tvStep1 = findViewById(R.id.tv_step_1);
        tvStep2 = findViewById(R.id.tv_step_2);
        tvStep3 = findViewById(R.id.tv_step_3);
        tvStep4 = findViewById(R.id.tv_step_4);
        tvStep5 = findViewById(R.id.tv_step_5);

        ivStep1 = findViewById(R.id.iv_step_1);
        ivStep2 = findViewById(R.id.iv_step_2);
        ivStep3 = findViewById(R.id.iv_step_3);
        ivStep4 = findViewById(R.id.iv_step_4);
        ivStep5 = findViewById(R.id.iv_step_5);

        ivLine1 = findViewById(R.id.iv_line_1);
        ivLine2 = findViewById(R.id.iv_line_2);
        ivLine3 = findViewById(R.id.iv_line_3);
        ivLine4 = findViewById(R.id.iv_line_4);
        ivLine5 = findViewById(R.id.iv_line_5);

    }


    /**
     * Selection is cumulative and one-way. For example, setStep(3) selects steps 1 to 3, values
     * below 1 change nothing and values above 5 act like 5. A later, smaller value does not
     * deselect steps that are already selected.
     */
    public void setStep(int step) {
        if (step >= 1) {
            setStepSelect(tvStep1, ivStep1, ivLine1);
        }
        if (step >= 2) {
            setStepSelect(tvStep2, ivStep2, ivLine2);
        }
        if (step >= 3) {
            setStepSelect(tvStep3, ivStep3, ivLine3);
        }
        if (step >= 4) {
            setStepSelect(tvStep4, ivStep4, ivLine4);
        }
        if (step >= 5) {
            setStepSelect(tvStep5, ivStep5, ivLine5);
        }
    }

    /**
     * The label, icon and line of one step share the selected state, so state-based drawables in
     * the layout switch together.
     */
    private void setStepSelect(View tv, View iv, View ivLine) {
        tv.setSelected(true);
        iv.setSelected(true);
        ivLine.setSelected(true);
    }

    /**
     * Chooses between two fixed label texts for the first step only; steps two to five keep their
     * layout text.
     */
    public void setGet(boolean isSuccess){
        tvStep1.setText(isSuccess?"摘单成功":"提交议价");
    }

}
