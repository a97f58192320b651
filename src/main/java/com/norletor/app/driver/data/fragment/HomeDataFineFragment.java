/*
 * Shows the deduction fragment and HomeDataPenaltyFragment as two ViewPager pages, each created
 * with the same identity argument. Each initData first removes any child fragments the child
 * FragmentManager still holds, then builds fresh instances, so children restored by the system are
 * not shown beside the new ones. Each page is 90% of the pager's width with a 15dp gap, so the
 * next page shows at the edge.
 */
package com.norletor.app.driver.data.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentHomeDataFineBinding;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

public class HomeDataFineFragment extends BaseSimpleFragment<FragmentHomeDataFineBinding> {
    FragmentAdapter fragmentAdapter;
    ArrayList<Fragment> list;
    String identity;

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        // Needs the arguments set by newInstance. getArguments is null otherwise and this line
        // would throw.
        identity = getArguments().getString("identity");

        //移除已有的子fragment，处理fragment重叠问题
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (Fragment f : fragmentList) {
                ft.remove(f);
            }
            // executePendingTransactions makes the removals finish before the adapter adds the new
            // children to the same manager.
            ft.commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
        }

        if (list != null)
            list.clear();
        list.add(HomeDataDeductFragment.newInstance(identity));
        list.add(HomeDataPenaltyFragment.newInstance(identity));

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), list);
        binder.viewpager.setAdapter(fragmentAdapter);

        binder.viewpager.setPageMargin(Util.dip2px(15));//fragment间的间距
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_fine;
    }


    public static HomeDataFineFragment newInstance(String identity) {
        HomeDataFineFragment fragment = new HomeDataFineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("identity", identity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onSingleClick(View v) {

    }

    class FragmentAdapter extends FragmentPagerAdapter {


        public FragmentAdapter(FragmentManager fragmentManager, ArrayList<Fragment> list) {
            super(fragmentManager);
            // Writes the given list into the outer field, which getItem and getCount then read.
            HomeDataFineFragment.this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged and rebuild it.
            return POSITION_NONE;// 需要将变化的fragment返回 POSITION_NONE，不需要更新的 返回 POSITION_UNCHANGED 即可
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 0.90 of the pager's width, so part of the neighbouring page stays
            // visible.
            return 0.90f;
        }
    }
}
