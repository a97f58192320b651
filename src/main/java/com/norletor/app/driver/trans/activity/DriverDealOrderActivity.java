/*
 * Hosts the steps of handling one freight order as a stack of fragments in R.id.layout_root. The
 * intent built by intent() carries the freight source under "source", and initBaseView hands those
 * extras to the detail fragment. onPostPrice, onGetOrder and onOrderDetail each add a new fragment
 * on top, with a slide animation and a back-stack entry, so Back returns to the previous step. A
 * fragment may install an onBack handler to take over the Back key.
 */
package com.norletor.app.driver.trans.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseCompatActivity;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.fragment.DriverDealOrderResultFragment;
import com.norletor.app.driver.trans.fragment.DriverGetOrderFragment;
import com.norletor.app.driver.trans.fragment.DriverOrderDetailFragment;
import com.norletor.app.driver.trans.fragment.DriverPostPriceFragment;
import com.norletor.app.driver.util.callback.Function;

public class DriverDealOrderActivity extends BaseCompatActivity {
    /**
     * Packs the source as a Serializable under "source", the same key this class uses when it
     * builds arguments for the later step fragments.
     */
    public static Intent intent(Context context, FreightSourceSearchResponse.FreightSource freightSource){
        Intent intent = new Intent(context, DriverDealOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", freightSource);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_driver_deal_order;
    }

    @Override
    protected void onSingleClick(View v) {

    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        Intent intent = getIntent();
        // When a fragment already sits in layout_root, for example after the activity is recreated
        // and the fragment manager has restored it, no second detail fragment is added.
        if (intent == null || getSupportFragmentManager().findFragmentById(R.id.layout_root) != null)
            return;
        DriverOrderDetailFragment detailFragment = new DriverOrderDetailFragment();
        detailFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_root, detailFragment)
                .commitAllowingStateLoss();
    }


    /**
     * 跳转发布价格
     */
    public void onPostPrice(FreightSourceSearchResponse.FreightSource freightSource){
        DriverPostPriceFragment fragment = new DriverPostPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", freightSource);
        fragment.setArguments(bundle);
        // add rather than replace keeps the earlier fragments underneath. The same pair of
        // animations serves both push and pop: right_in for the entering view and left_out for the
        // leaving one.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.right_in, R.anim.left_out)
                .add(R.id.layout_root, fragment)
                .addToBackStack("DriverPostPriceFragment")
                .commitAllowingStateLoss();
    }

    public void onGetOrder(FreightSourceSearchResponse.FreightSource freightSource){
        DriverGetOrderFragment fragment = new DriverGetOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", freightSource);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.right_in, R.anim.left_out)
                .add(R.id.layout_root, fragment)
                .addToBackStack("DriverGetOrderFragment")
                .commitAllowingStateLoss();
    }

    /**
     * 跳转抢单/报价结果
     */
    public void onOrderDetail(String orderId, boolean isGet){
        // Unlike the other steps, the result fragment gets the order id and the isGet flag rather
        // than the freight source.
        DriverDealOrderResultFragment fragment = new DriverDealOrderResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putBoolean("isGet", isGet);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.right_in, R.anim.left_out)
                .add(R.id.layout_root, fragment)
                .addToBackStack("DriverOrderDetailFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Back handler installed through setOnBack. While it is non-null it fully replaces the default
     * Back behaviour, including popping the fragment back stack, until it is set back to null.
     */
    private Function onBack;
    @Override
    public void onBackPressed() {
        if (onBack == null)
            super.onBackPressed();
        else
            onBack.call();
    }

    public void setOnBack(Function onBack) {
        this.onBack = onBack;
    }
}
