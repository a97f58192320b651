/*
 * About-us screen. It sets the toolbar title, shows a version line, and renders an agreement line
 * whose two bracketed titles are separate clickable links. The first link opens
 * UserAgreementActivity with a "from" extra of 0, and the second with 1. AboutUsPresenter is
 * registered through addPresenter and reports back through aboutgetSucceed or aboutUsError.
 */
package com.norletor.app.driver.persion.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityAboutUsBinding;
import com.norletor.app.driver.persion.iview.IAboutUsView;
import com.norletor.app.driver.persion.presenter.AboutUsPresenter;
import com.norletor.app.driver.util.ToastUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseSimpleCompatActivity<ActivityAboutUsBinding> implements IAboutUsView {
    /**
     * Holds the presenter created and registered with addPresenter in initData.
     */
    AboutUsPresenter aboutUsPresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("关于我们");
    }

    @Override
    protected void initData() {
        super.initData();
        addPresenter(aboutUsPresenter = new AboutUsPresenter(this));
        // The version text is the string resource followed by a fixed literal.
        binder.tvAppVersion.setText(getString(R.string.str_app_version) + "2.0.0");
        SpannableStringBuilder spannedStr = new SpannableStringBuilder();
        // The span offsets below depend on this exact text. 《用户协议》 covers chars 0–5 (end 6
        // exclusive), 和 is at index 6, and 《隐私政策》 covers 7–12 (end 13). Changing the wording means
        // updating both ranges.
        spannedStr.append("《用户协议》和《隐私政策》");
        spannedStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutUsActivity.this, UserAgreementActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline, so only the color span marks the link.
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link covers chars 7–12 and passes from=1.
        spannedStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutUsActivity.this, UserAgreementActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two separate color span objects are needed because setting the same span instance again
        // only moves it to the new range.
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_theme_blue));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_theme_blue));
        spannedStr.setSpan(span1, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedStr.setSpan(span2, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not pass taps on to ClickableSpan.onClick.
        binder.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binder.tvAgreement.setText(spannedStr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_agreement:
                // This branch starts UserAgreementActivity without any "from" extra.
                startActivity(new Intent(AboutUsActivity.this, UserAgreementActivity.class));
                break;
        }
    }

    @Override
    public void aboutgetSucceed() {
        ///数据回调页面在此设置数据
        binder.tvAppDes.setText("");
    }

    @Override
    public void aboutUsError(String message) {
        // Shows the error text from the presenter as a toast.
        ToastUtil.showToast(message);
    }
}
