/*
 * Shows the result screen after an order is submitted or grabbed. It sets the progress view to
 * step 1 and passes isGet to it, and when isGet is true it switches the two tip texts to the
 * grab-success wording. The toolbar back button, the submit button and, when hosted by
 * DriverDealOrderActivity, that activity's back action all lead to onFinish. onFinish posts a
 * freight_order_success message carrying the id on the default EventBus and then closes the
 * activity, so the message is sent whichever way the user leaves.
 */
package com.norletor.app.driver.trans.fragment;

import android.os.Bundle;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentDriverDealOrderResultBinding;
import com.norletor.app.driver.trans.activity.DriverDealOrderActivity;
import com.bribero.networklib.even.BaseMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交结果
 */
public class DriverDealOrderResultFragment extends BaseSimpleFragment<FragmentDriverDealOrderResultBinding> {

    private String id;
    private boolean isGet;

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_deal_order_result;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        toolbar.tvToolbarTitle.setText("提交结果");
        toolbar.ivToolbarBack.setOnClickListener(this);
        binder.tvSubmit.setOnClickListener(this);
        binder.viewDriverOrderResultProcess.setStep(1);

        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without arguments, isGet stays false, so the default texts remain, and id stays
            // null, which onFinish still posts.
            isGet = bundle.getBoolean("isGet", false);
            id = bundle.getString("id");
        }
        binder.viewDriverOrderResultProcess.setGet(isGet);
        if (isGet) {
            binder.tvSubmitTip1.setText("恭喜您抢单成功！");
            binder.tvSubmitTip2.setText("1.请在货主约定时间内发货\n2.发货时如需【发货单】请拍照留存上传");
        }
        if (getActivity() instanceof DriverDealOrderActivity) {
            ((DriverDealOrderActivity) getActivity()).setOnBack(this::onFinish);
        }
    }

    @Override
    protected void onSingleClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_submit || viewId == R.id.iv_toolbar_back) {
            onFinish();
        }
    }

    private void onFinish() {
        EventBus.getDefault().post(new BaseMessageBean("freight_order_success", id));
        // getActivity returns null once the fragment is detached, so this call relies on the
        // fragment still being attached.
        getActivity().finish();
    }
}
