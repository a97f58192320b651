/*
 * Form row that turns one rule definition into a labelled text input and later exposes what the
 * user typed along with the rule's identifiers. setRule must be called before getResourceKey or
 * getResourceName, since both read the stored rule. The required marker and the input type are
 * derived from the rule's checks and parameter-type strings.
 */
package com.norletor.app.driver.trans.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.model.StartCaroffVariableResponse;

public class DriverInputCheckView extends LinearLayout {

    private StartCaroffVariableResponse.RuleVariablesBean rule;

    private TextView tvStar;
    private TextView tvTitle;
    private TextView tvUnit;
    private EditText editText;

    private boolean isNecessary;
    private String ruleId;


    public DriverInputCheckView(Context context) {
        super(context);
        init();
    }

    public DriverInputCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverInputCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_driver_input_check, this);
        tvStar = findViewById(R.id.tv_star);
        tvTitle = findViewById(R.id.tv_title);
        tvUnit = findViewById(R.id.tv_unit);
        editText = findViewById(R.id.edit_content);

    }

    /**
     * A checks value containing "radio:1" marks the field required and shows the star. Nothing
     * here clears that flag or hides the star, so a later setRule with a non-required rule leaves
     * both as they were.
     */
    public void setRule(StartCaroffVariableResponse.RuleVariablesBean rule) {
        this.rule = rule;
        ruleId = rule.getId();
        if (rule.getChecks() != null) {
            if (rule.getChecks().contains("radio:1")) {
                isNecessary = true;
                tvStar.setVisibility(View.VISIBLE);
            }
        }
        tvTitle.setText(rule.getResourceName());

        if (!TextUtils.isEmpty(rule.getPlaceHolder())) {
            editText.setHint(rule.getPlaceHolder());
        }

        // "text_double" allows digits with a decimal point and "text_int" allows digits only; any
        // other type keeps the input type set in the layout.
        if (TextUtils.equals("text_double", rule.getParamType())) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (TextUtils.equals("text_int", rule.getParamType())) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


    }

    /**
     * Returns the typed text with surrounding whitespace removed, so a field holding only spaces
     * reads as empty.
     */
    public String getContent() {
        return editText.getText().toString().trim();
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getResourceKey() {
        return rule.getResourceKey();
    }

    public String getResourceName() {
        return rule.getResourceName();
    }
}
