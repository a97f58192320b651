/*
 * Dialog for tipping a business listing with either a preset amount picked in a RewardChoiceView
 * or a typed amount. showDialog packs the listing into the arguments, and initView reads it back
 * through initData before wiring the controls. The tag on the change-type text records which mode
 * is active. On confirm, the amount is checked, the dialog closes, and a reward PayInfo goes to
 * PayActivity.pay.
 */
package com.norletor.app.driver.pay.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseDialogFragment;
import com.norletor.app.driver.im.util.MoneyTextWatcher;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.pay.widget.RewardChoiceView;
import com.norletor.app.driver.tradecircle.entity.BusinessListResponse;
import com.norletor.app.driver.util.ToastUtil;

public class RewardDialog extends BaseDialogFragment {
    private int position;
    private String id;
    /**
     * Listing being tipped. Its id and user id identify the payee in the PayInfo.
     */
    BusinessListResponse.DataBean dataBean;

    /**
     * Stores the position and the listing under the keys that initData reads, then shows the
     * dialog under the tag RewardDialog.
     */
    public static void showDialog(FragmentManager manager, int position,
                                  BusinessListResponse.DataBean dataBean) {
        RewardDialog dialog = new RewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("bean", dataBean);
        dialog.setArguments(bundle);
        dialog.show(manager, "RewardDialog");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initData();
        View layoutInput = view.findViewById(R.id.layout_input);
        RewardChoiceView choiceView = view.findViewById(R.id.view_reward_choice);
        TextView tvChangeType = view.findViewById(R.id.tv_change_type);
        tvChangeType.setOnClickListener(v -> onChangeType(tvChangeType, layoutInput, choiceView));
        EditText editMoney = view.findViewById(R.id.edit_money);
        editMoney.addTextChangedListener(new MoneyTextWatcher(editMoney));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Tag 0 selects preset mode. Calling toString lets the Integer 0 or 1 stored by
            // onChangeType match the text 0.
            if (tvChangeType.getTag().toString().equals("0")) {
                dismiss();
                onCommit(dataBean,
                        choiceView.getMoney());
            } else {
                // Typed mode rejects an empty field and any amount of zero or less, each with a
                // toast, and keeps the dialog open. For example, 0.00 parses to 0.0 and is
                // refused.
                if (TextUtils.isEmpty(editMoney.getText().toString())) {
                    ToastUtil.showToast("请输入打赏金额");
                } else {
                    if (Double.parseDouble(editMoney.getText().toString()) <= 0) {
                        ToastUtil.showToast("打赏金额必须大于0");
                    } else {
                        dismiss();
                        onCommit(dataBean,
                                editMoney.getText().toString());
                    }
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * With no arguments bundle, every field keeps its default.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            id = bundle.getString("id");
            dataBean = (BusinessListResponse.DataBean)bundle.getSerializable("bean");
        }
    }


    /**
     * Parses the amount text, so 12.5 becomes 12.5, then pairs it with the listing's ids and the
     * reward flag.
     */
    private void onCommit(BusinessListResponse.DataBean dataBean, String money) {
        PayInfo payInfo = new PayInfo(dataBean.getId(), dataBean.getUserId(), PayInfo.FLAG_CODE_REWARD, Double.parseDouble(money));
        PayActivity.pay(payInfo);
    }

    /**
     * From tag 0, shows the input layout, hides the choices and sets tag 1. Otherwise it restores
     * the choices and sets tag 0.
     */
    private void onChangeType(TextView tvChangeType, View layoutInput,
                              View choiceView) {
        if (tvChangeType.getTag().toString().equals("0")) {
            tvChangeType.setTag(1);
            tvChangeType.setText("固定金额");
            layoutInput.setVisibility(View.VISIBLE);
            choiceView.setVisibility(View.GONE);
        } else {
            tvChangeType.setTag(0);
            tvChangeType.setText("其他金额");
            choiceView.setVisibility(View.VISIBLE);
            layoutInput.setVisibility(View.GONE);
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_reward;
    }
}
