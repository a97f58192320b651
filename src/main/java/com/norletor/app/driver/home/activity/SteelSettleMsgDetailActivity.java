/*
 * Loads one steel settlement record by the intent's "id" and shows it in four tabs. The intent's
 * "type" picks the title, 0 for purchaser and 1 for supplier, and is passed to the first two tab
 * fragments. A progress dialog covers the request and is dismissed in both the success and error
 * callbacks. On success the tabs are built from the single response, and on error the message is
 * shown as a toast.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySteelSettleMsgDetailBinding;
import com.norletor.app.driver.home.fragment.LogisticsMsgFragment;
import com.norletor.app.driver.home.fragment.PayProgressFragment;
import com.norletor.app.driver.home.fragment.SettlementMsgFragment;
import com.norletor.app.driver.home.fragment.SettlementPicFragment;
import com.norletor.app.driver.home.iview.ISteelSettlementDetailView;
import com.norletor.app.driver.home.presenter.SteelSettlementDetailPresenter;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.util.ToastUtil;

import java.util.ArrayList;

public class SteelSettleMsgDetailActivity extends BaseSimpleCompatActivity<ActivitySteelSettleMsgDetailBinding>
        implements ISteelSettlementDetailView {
    SteelSettlementDetailPresenter steelSettlementDetailPresenter;
    /**
     * Defaults to 0 when the intent has no "type" extra; any value other than 0 or 1 leaves the
     * toolbar title unset here.
     */
    int type = 0;
    @Override
    protected void initBaseView() {
        super.initBaseView();
        type = getIntent().getIntExtra("type",0);
        if (type==0){
            setToolbar("采购商结算信息详情");
        }else if (type==1){
            setToolbar("供货商结算信息详情");
        }

    }

    @Override
    protected void initData() {
        super.initData();
        String id = getIntent().getStringExtra("id");
        steelSettlementDetailPresenter = new SteelSettlementDetailPresenter(this);
        addPresenter(steelSettlementDetailPresenter);
        steelSettlementDetailPresenter.steelSettlementDetail(id);
        // Shown right after the request starts; both presenter callbacks dismiss it.
        showProgressDialog(null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_steel_settle_msg_detail;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }


    @Override
    public void steelSettlementDetailSucceed(SteelSettleDetailResponse steelSettleDetailResponse) {
        dismissProgressDialog();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Fragment order must match the tab title array order; only the settlement and picture
        // tabs receive type.
        mFragments.add(SettlementMsgFragment.newInstance(steelSettleDetailResponse,type));
        mFragments.add(SettlementPicFragment.newInstance(steelSettleDetailResponse,type));
        mFragments.add(PayProgressFragment.newInstance(steelSettleDetailResponse));
        mFragments.add(LogisticsMsgFragment.newInstance(steelSettleDetailResponse));
        binder.viewpagertab.setViewPager(binder.viewpager,
                new String[]{"结算信息", "相关图片", "付款进度", "物流信息"}, this, mFragments);

    }

    @Override
    public void steelSettlementDetailError(String errorMessage) {
        dismissProgressDialog();
        ToastUtil.showToast(errorMessage);
    }
}
