package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.widget.MsgView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityMyTransportOrderBinding;
import com.norletor.app.driver.findcar.fragment.TransportingFragment;
import com.norletor.app.driver.findcar.fragment.WaitingOrderFragment;
import com.norletor.app.driver.findcar.fragment.WaitingPayFragment;
import com.norletor.app.driver.findcar.fragment.WaitingSettleFragment;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;

import java.util.ArrayList;

/**
 * 我的运单
 */
public class MyTransportOrderActivity extends BaseSimpleCompatActivity<ActivityMyTransportOrderBinding>
        implements WaitingOrderFragment.UnReadMessage,
        TransportingFragment.UnReadMessage, WaitingSettleFragment.UnReadMessage, WaitingPayFragment.UnReadMessage {

    ArrayList<Fragment> fragmentList;
    int position;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("我的运单");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("充值");
    }

    @Override
    protected void initData() {
        super.initData();
        // The "pos" extra picks the tab shown first and defaults to 0, the first tab.
        position = getIntent().getIntExtra("pos", 0);
        fragmentList = new ArrayList<>();
        // The index passed to each newInstance matches the fragment's place in fragmentList and
        // its title in the tab layout. Keep all three in the same order.
        WaitingOrderFragment waitingOrderFragment = WaitingOrderFragment.newInstance(0);
        TransportingFragment transportingFragment = TransportingFragment.newInstance(1);
        WaitingSettleFragment waitingSettleFragment = WaitingSettleFragment.newInstance(2);
        WaitingPayFragment waitingPayFragment = WaitingPayFragment.newInstance(3);

        fragmentList.add(waitingOrderFragment);
        fragmentList.add(transportingFragment);
        fragmentList.add(waitingSettleFragment);
        fragmentList.add(waitingPayFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        binder.viewpager.setAdapter(adapter);
        // Titles are matched to pages by position, so this array must list the tabs in the same
        // order as fragmentList.
        binder.tabLayout.setViewPager(binder.viewpager, new String[]{"待接单", "运输中", "待结算", "待付款"});
        // Selecting the start page comes after the adapter and the tab layout are attached to the
        // pager.
        binder.viewpager.setCurrentItem(position);

        // The activity receives each fragment's count. Each callback below writes to a fixed tab
        // index (0 to 3) that matches the order above.
        waitingOrderFragment.setUnStartCount(this);
        transportingFragment.setCargoRunningCount(this);
        waitingSettleFragment.setSettleCount(this);
        waitingPayFragment.setPrepayCount(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_transport_order;
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_find_car) {
            startActivity(new Intent(this, ImmediatelyFindCarActivity.class));
        } else if (id == R.id.tv_toolbar_confirm) {
            PayActivity.recharge(new PayInfo(0.00));
        }
    }

    @Override
    public void setUnStartCount(int unStartCount) {
        setUnreadMessageCount(0, unStartCount);
    }

    @Override
    public void setCargoRunningCount(int cargoRunningCount) {
        setUnreadMessageCount(1, cargoRunningCount);
    }

    @Override
    public void setSettleCount(int settleCount) {
        setUnreadMessageCount(2, settleCount);
    }

    @Override
    public void setPrepayCount(int prepayCount) {
        setUnreadMessageCount(3, prepayCount);
    }

    /**
     * 设置未读消息数
     *
     * @param position tabPosition
     * @param msgCount 未读消息数
     */
    private void setUnreadMessageCount(int position, int msgCount) {
        // A zero count leaves the tab's badge as it was. Only non-zero counts show or update a
        // badge.
        if (msgCount != 0) {
            binder.tabLayout.showMsg(position, msgCount);
            binder.tabLayout.setMsgMargin(position, 21, 0);
            MsgView msgView = binder.tabLayout.getMsgView(position);
            // The badge colour is only set when the tab layout returns a badge view for this
            // position.
            if (msgView != null) {
                msgView.setBackgroundColor(getResources().getColor(R.color.color_red_money));
            }
        }
    }

    /**
     * Page i is element i of the given list, and the page count follows the list size.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> list;

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
