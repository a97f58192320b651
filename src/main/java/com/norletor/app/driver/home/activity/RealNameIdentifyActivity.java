/*
 * Shows the real-name verification page as HTML in the WebView of the user-agreement layout, with
 * JavaScript enabled; the IUserAgreementView success callback supplies the content, and an error
 * shows as a toast.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityUserAgreementBinding;
import com.norletor.app.driver.model.UserAgreementResponse;
import com.norletor.app.driver.persion.iview.IUserAgreementView;
import com.norletor.app.driver.util.ToastUtil;

/**
 * @description: 实名认证界面
 */
public class RealNameIdentifyActivity extends BaseSimpleCompatActivity<ActivityUserAgreementBinding> implements IUserAgreementView {

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("实名认证");
    }

    @Override
    protected void initData() {
        super.initData();
        binder.wvAgreement.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void onSingleClick(View view) {
        if(view.getId()==R.id.iv_toolbar_back){
            finish();
        }
    }

    @Override
    public void getUserAgreementSucceed(UserAgreementResponse entity) {
        // The article body is loaded as HTML text, not fetched by URL, and decoded as UTF-8.
        binder.wvAgreement.loadDataWithBaseURL("",entity.articleBody,"text/html; charset=UTF-8","UTF-8",null);
    }

    @Override
    public void getUserAgreementError(String error) {
        ToastUtil.showToast(error);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is emptied and destroyed after super.onDestroy, guarded in case the binding
        // is null.
        if(binder!=null){
            binder.wvAgreement.removeAllViews();
            binder.wvAgreement.destroy();
        }
    }
}
