/*
 * Hosts the driver's waybill list as a pager of four DriverTransportStatusFragment pages, one for
 * each order status, under matching tabs. This fragment only sets up the title bar and the pager;
 * each page loads its own data.
 */
package com.norletor.app.driver.trans.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.base.FragmentAdapter;
import com.norletor.app.driver.databinding.FragmentDriverTransportOrderBinding;
import com.norletor.app.driver.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 运单交易
 **/
public class DriverTransportOrderFragment extends BaseSimpleFragment<FragmentDriverTransportOrderBinding> {

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_transport_order;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        // Applies the status bar light mode and offsets the title layout to fit below the status
        // bar.
        StatusBarUtil.setLightModeAndOffset(getActivity(), binder.layoutTitle.getRoot());
        // The back arrow is hidden, so this toolbar offers no back navigation.
        toolbar.ivToolbarBack.setVisibility(View.GONE);
        toolbar.tvToolbarTitle.setText("我的运单");

        List<Fragment> fragmentList = new ArrayList<>();
        // The page order must match the tab titles below: waiting settlement, in progress, waiting
        // pick-up, finished.
        fragmentList.add(DriverTransportStatusFragment.waitPay());
        fragmentList.add(DriverTransportStatusFragment.ing());
        fragmentList.add(DriverTransportStatusFragment.accept());
        fragmentList.add(DriverTransportStatusFragment.finish());
        // The child fragment manager is used because the pages are nested inside this fragment.
        binder.viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
        binder.tabLayout.setViewPager(binder.viewpager, new String[]{"待结算", "进行中", "待摘牌", "已结束"});
    }

    @Override
    protected void onSingleClick(View view) {

    }
}
