/*
 * Shows a full-width dialog that cannot be cancelled and asks the user to accept the updated user
 * agreement and privacy policy. Two tappable links in the text open the agreement screen. Agreeing
 * writes false to the "show_privacy_tip" preference, notifies the listener set through
 * setOnclickAgreeListener, and dismisses the dialog. Disagreeing finishes the hosting activity.
 * The listener has to be set before the user taps agree; otherwise the dialog just closes with no
 * callback.
 */
package com.norletor.app.driver.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norletor.app.driver.R;
import com.norletor.app.driver.persion.activity.UserAgreementActivity;
import com.bribero.networklib.util.SPUtil;

public class PrivacyTipFragment extends DialogFragment {

    /**
     * Optional. When null, agreeing only saves the preference and dismisses.
     */
    public OnClickAgree onClickAgree;

    @Override
    public void onResume() {
        // The window exists only once the dialog is built, hence the null checks. Taps outside and
        // the back key are both disabled, so the user has to press one of the two buttons.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for DialogFullScreen to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_privacy_tip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvContent = view.findViewById(R.id.tv_content);
        SpannableString s = new SpannableString("尊敬的用户，感谢您对青禾循环一直以来的信任！\n我们依据最新的监管要求更新了青禾循环《用户协议》和《隐私政策》，特向您说明如下：");
        // "from" is 0 for this span and 1 for the next. The two spans open the same screen with
        // different values.
        ClickableSpan clickableStore = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), UserAgreementActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline while keeping the rest of the link styling.
                ds.setUnderlineText(false);  //去掉下滑线
            }
        };
        ClickableSpan clickableProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), UserAgreementActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);  //去掉下滑线
            }
        };
        // The offsets are fixed character positions in the literal above. The clickable and colour
        // spans share the ranges 41–47 and 48–54, so any change to the text means recomputing all
        // four.
        s.setSpan(clickableStore, 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(clickableProtocol, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_theme_blue));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_theme_blue));
        s.setSpan(colorSpan1, 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(colorSpan2, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(s);
        View tvDisagree = view.findViewById(R.id.tv_disagree);
        tvDisagree.setOnClickListener(v -> {
            // Closes the whole hosting screen, not just the dialog.
            if (getActivity() != null) getActivity().finish();
        });
        View tvAgree = view.findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(v -> {
            // The preference is written before the listener runs, so the listener already sees the
            // tip as accepted.
            SPUtil.put("show_privacy_tip", false);
            if (onClickAgree != null) onClickAgree.clickAgree();
            // Allowing state loss avoids the exception that dismiss throws after the host's state
            // has been saved.
            dismissAllowingStateLoss();
        });
    }

    public interface OnClickAgree {
        void clickAgree();
    }

    public void setOnclickAgreeListener(OnClickAgree onClickAgree) {
        this.onClickAgree = onClickAgree;
    }
}
