/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the int extra
 * "from". A value of 0 picks the agreement title and id "webRegisterProtocol", and any other value
 * picks the privacy policy and "privacyPolicy". initBaseView reads the extra before initData uses
 * it to request the document from the presenter, and a successful reply's HTML body is loaded into
 * the WebView.
 */
package com.norletor.app.driver.persion.activity;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.webkit.WebView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityUserAgreementBinding;
import com.norletor.app.driver.model.UserAgreementResponse;
import com.norletor.app.driver.persion.iview.IUserAgreementView;
import com.norletor.app.driver.persion.presenter.UserAgreementPresenter;
import com.norletor.app.driver.util.ToastUtil;

public class UserAgreementActivity extends BaseSimpleCompatActivity<ActivityUserAgreementBinding> implements IUserAgreementView {

    /**
     * Falls back to 0, the user agreement, when the launching intent carries no "from" extra.
     */
    int from;

    //用户协议（webRegisterProtocol），隐私政策（privacyPolicy）
     String agreementId;

    UserAgreementPresenter userAgreementPresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        from = getIntent().getIntExtra("from",0);
        // Remote WebView debugging is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        if (from == 0){
            setToolbar("用户协议");
        }else{
            setToolbar("隐私政策");
        }


    }

    @Override
    protected void initData() {
        super.initData();
        if (from == 0){
            agreementId = "webRegisterProtocol";
        }else{
            agreementId = "privacyPolicy";
        }
        userAgreementPresenter = new UserAgreementPresenter(this);
        addPresenter(userAgreementPresenter);
        userAgreementPresenter.getUserAgreement(agreementId);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back){
            finish();
        }
    }

    @Override
    public void getUserAgreementSucceed(UserAgreementResponse agreement) {
        // Renders the article's HTML with an empty base URL, decoding it as UTF-8.
        binder.wvAgreement.loadDataWithBaseURL("", agreement.articleBody, "text/html; charset=UTF-8", "UTF-8", null);
    }

    @Override
    public void getUserAgreementError(String error) {
        ToastUtil.showToast(error);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and destroys the WebView on teardown so it releases its resources.
        if (binder!=null){
            binder.wvAgreement.removeAllViews();
            binder.wvAgreement.destroy();
        }
    }




}
