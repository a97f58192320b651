/*
 * Hosts a ViewPager of data tabs whose set depends on the logged-in user's role. initData first
 * removes any child fragments left from an earlier run. It then builds a list of tab fragments,
 * each created with an identity string, and binds the list through FragmentAdapter together with a
 * matching array of tab titles. Suppliers get five tabs under "JUNIOR_SUPPLIER". Admin, supply and
 * supply-member users get nine tabs under "SUPPLY", and because both checks can pass, this second
 * set replaces the first when a user matches both.
 */
package com.norletor.app.driver.data.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentHomeDataBinding;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.even.BaseMessageBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDataFragment extends BaseSimpleFragment<FragmentHomeDataBinding> {

    /**
     * Stores the int under "key" in the fragment arguments.
     */
    public static HomeDataFragment newInstance(int v) {
        HomeDataFragment fragment = new HomeDataFragment();
        Bundle args = new Bundle();
        args.putInt("key", v);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data;
    }

    /**
     * Tab fragments in page order, handed directly to FragmentAdapter.
     */
    ArrayList fragmentList;


    String identity;

    @Override
    protected void initData() {
        super.initData();
        StatusBarUtil.setLightModeAndOffset(getActivity(), binder.viewpagertab);

        UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();

        // FragmentPagerAdapter reuses fragments it finds already attached to the child manager, so
        // stale children are removed first. executePendingTransactions makes that removal finish
        // before the new adapter is set.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();//开启事务

            for (Fragment fragment : fragments) {//遍历集合,移除Fragment
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commit();//提交更改
            getChildFragmentManager().executePendingTransactions();//立即执行
        }
        if (fragmentList != null)
            fragmentList.clear();

        // Supplier tabs: each position in fragmentList must line up with the same index in the
        // title array below.
        if (userInfo.supplier) {
            identity = "JUNIOR_SUPPLIER";
            fragmentList = new ArrayList();
            fragmentList.add(HomeDataOutlineFragment.newInstance(identity));
            fragmentList.add(HomeDataDataFragment.newInstance(identity));
            fragmentList.add(HomeDataDailyFragment.newInstance(identity));
            fragmentList.add(HomeDataCargoTypeFragment.newInstance(identity));
            fragmentList.add(HomeDataSteelFragment.newInstance(identity));
            FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
            binder.viewpager.setAdapter(adapter);
            binder.viewpagertab.setViewPager(binder.viewpager, new String[]{"概况", "数据", "日报", "料型", "供货去向"});
        }
        // This is not an else branch, so a user who is also a supplier ends up with these nine
        // tabs and the "SUPPLY" identity.
        if (userInfo.admin || userInfo.supply || userInfo.supplyMember) {
            identity = "SUPPLY";
            fragmentList = new ArrayList();
            fragmentList.add(HomeDataOutlineFragment.newInstance(identity));
            fragmentList.add(HomeDataDataFragment.newInstance(identity));
            fragmentList.add(HomeDataDailyFragment.newInstance(identity));
            fragmentList.add(HomeDataSupplyGoodsFragment.newInstance(identity));
            fragmentList.add(HomeDataPayBackFragment.newInstance(identity));
            fragmentList.add(HomeDataFineFragment.newInstance(identity));
            fragmentList.add(HomeDataFlowFragment.newInstance(identity));
            fragmentList.add(HomeDataCargoTypeFragment.newInstance(identity));
            fragmentList.add(HomeDataSteelFragment.newInstance(identity));
            FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
            binder.viewpager.setAdapter(adapter);
            binder.viewpagertab.setViewPager(binder.viewpager, new String[]{"概况", "数据", "日报", "供货", "回款", "扣罚", "流水", "料型", "采购商"});
        }
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
        }
    }


    /**
     * Serves the pre-built fragment instances by position and never creates pages itself; getCount
     * is the list size, so it must match the number of titles.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;

        public FragmentAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        messageBean.getAction().equals("login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }
}
