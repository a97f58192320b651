/*
 * Shows a dashboard data tab: each refresh clears the stored results and fires two or three
 * presenter requests, and each success callback stores its result and tries to rebuild a ViewPager
 * of summary pages with matching dot indicators. The rebuild only goes ahead once every result
 * needed for the current identity has arrived. With identity "SUPPLY" a supplier-settlement
 * request is added and the page count rises from 4 to 7. The departure callback also fills three
 * "today" counters and ends the pull-to-refresh animation. A "login" event-bus action runs the
 * same refresh.
 */
package com.norletor.app.driver.data.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.data.bean.DataDataFirstBean;
import com.norletor.app.driver.data.bean.DataDataSecondBean;
import com.norletor.app.driver.data.iview.IDepartureStatisticsView;
import com.norletor.app.driver.data.iview.IMoneySumView;
import com.norletor.app.driver.data.iview.ISupplySettlementView;
import com.norletor.app.driver.data.presenter.DepartureStatisticsPresenter;
import com.norletor.app.driver.data.presenter.MoneySumPresenter;
import com.norletor.app.driver.data.presenter.SupplySettlementPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataDataBinding;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台-数据
 */
public class HomeDataDataFragment extends BaseSimpleFragment<FragmentHomeDataDataBinding> implements IDepartureStatisticsView, IMoneySumView, ISupplySettlementView, OnRefreshListener {

    /**
     * Indicator dots in page order; onPageSelected selects by index, so this list must line up
     * with the pager's pages.
     */
    private List<View> guideViewList = new ArrayList<>();
    /**
     * Keeps its default 0 here, so the first dot is the selected one after each rebuild.
     */
    private int startPos;
    DepartureStatisticsPresenter departureStatisticsPresenter;// 发车统计P
    MoneySumPresenter moneySumPresenter;// 回款/剩余信息P
    SupplySettlementPresenter supplySettlementPresenter;//供货商结算
    /**
     * These three results are null until their request succeeds in the current refresh;
     * initViewpager uses null as "not arrived yet".
     */
    DataDataFirstBean dataDataFirstBean;//发车统计数据
    DataDataSecondBean secondBean;//回款/剩余信息数据
    DataDataSecondBean thirdBean;//供货商结算数据
    /**
     * Page list shared with FragmentAdapter, which reads it for getItem and getCount.
     */
    ArrayList<Fragment> list;
    FragmentAdapter fragmentAdapter;
    String identity;

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_data;
    }


    @Override
    protected void initData() {
        super.initData();
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        list = new ArrayList<>();
        // Arguments must be present, which newInstance ensures; otherwise this line throws.
        identity = getArguments().getString("identity");
        // 发车统计P
        departureStatisticsPresenter = new DepartureStatisticsPresenter(this);
        // 回款/剩余信息P
        moneySumPresenter = new MoneySumPresenter(this);
        //供货商结算
        supplySettlementPresenter = new SupplySettlementPresenter(this);
        addPresenter(departureStatisticsPresenter, moneySumPresenter, supplySettlementPresenter);
        // Runs after the presenters are built, because onRefresh calls all of them.
        onRefresh(binder.refreshLayout);

    }


    public static HomeDataDataFragment newInstance(String identity) {
        HomeDataDataFragment fragment = new HomeDataDataFragment();
        Bundle args = new Bundle();
        // Stored as Serializable but read back with getString, which works because the value is a
        // String.
        args.putSerializable("identity", identity);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onSingleClick(View v) {

    }


    @Override
    public void getDepartureStatisticsSucceed(DataDataFirstBean dataDataFirstBean) {
        // Only the departure callbacks end the refresh animation; the other two requests do not
        // affect it.
        binder.refreshLayout.finishRefresh();
        this.dataDataFirstBean = dataDataFirstBean;
        // With no today block, the three counters keep their previous text.
        if (dataDataFirstBean.getToday() != null) {
            binder.tvStartCarNum.setText(dataDataFirstBean.getToday().getDepartureCount() + "");
            binder.tvArriveCarNum.setText(dataDataFirstBean.getToday().getArrived() + "");
            binder.tvOnwayCarNum.setText(dataDataFirstBean.getToday().getArriving() + "");
        }
        initViewpager();
    }

    @Override
    public void getDepartureStatisticsError(String msg) {
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast("获取发车数统计失败，失败原因：" + msg);
    }


    @Override
    public void getMoneySumSucceed(DataDataSecondBean secondBean) {
        this.secondBean = secondBean;
        initViewpager();
    }

    @Override
    public void getMoneySumError(String msg) {
        ToastUtil.showToast("获取回款/剩余信息失败，失败原因：" + msg);
    }

    @Override
    public void getSupplySettlementSucceed(DataDataSecondBean thirdBean) {
        this.thirdBean = thirdBean;
        initViewpager();
    }

    @Override
    public void getSupplySettlementError(String msg) {
        ToastUtil.showToast("获取供货商结算信息失败，失败原因：" + msg);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first makes initViewpager wait for a full new set, so pages are not built from
        // a mix of old and new results.
        dataDataFirstBean = null;
        secondBean = null;
        thirdBean = null;
        departureStatisticsPresenter.getDepartureStatistics();
        moneySumPresenter.getMoneySum();
        // For other identities thirdBean stays null and is passed to the pages as null.
        if ("SUPPLY".equals(identity))
            supplySettlementPresenter.getSupplySettlement();
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // The binder check skips the refresh when the view is gone; getAction must be non-null or
        // this throws.
        if (baseMessageBean.getAction().equals("login") && binder != null) {
            onRefresh(binder.refreshLayout);
        }
    }

    private void initViewpager() {
        int size;
        // For example, a SUPPLY user with departure and money results but no settlement yet
        // returns here; a non-supplier with the first two builds 4 pages.
        if ("SUPPLY".equals(identity)) {
            if (dataDataFirstBean == null || secondBean == null || thirdBean == null)
                return;
            size = 7;
        } else {
            if (dataDataFirstBean == null || secondBean == null)
                return;
            size = 4;
        }
        // Old page fragments are removed and the removal is executed at once, so the new adapter
        // does not find stale child fragments from an earlier build.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // Allowing state loss avoids an exception if a result arrives after the fragment's
            // state was saved.
            transaction.commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
        }
        if (list != null) {
            list.clear();
        }
        for (int i = 0; i < size; i++) {
            // Each page gets its index plus all three results and decides from the index what to
            // show.
            list.add(HomeDataViewPagerFragment.newInstance(i, dataDataFirstBean, secondBean, thirdBean));
        }
        // The constructor writes its list argument back into the outer field; here it is the same
        // object.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), list);
        binder.viewpager.setAdapter(fragmentAdapter);
        binder.viewpager.setPageMargin(Util.dip2px(15));
        // Setting the listener replaces the previous one, so rebuilds do not stack listeners.
        binder.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < guideViewList.size(); i++) {
                    // Selects only the dot whose index equals the new page.
                    guideViewList.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        addGuideView(binder.guideGroup, startPos, list);
    }

    class  FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            // Rebinds the outer list, so getItem and getCount read whatever list was passed in.
            HomeDataDataFragment.this.list = list;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every item as changed makes the pager drop and recreate pages when the
            // data set changes.
            return FragmentPagerAdapter.POSITION_NONE;
        }


        @Override
        public float getPageWidth(int position) {
            // Each page takes 90% of the width, so part of the next page shows at the edge, with
            // the 15dp page margin between them.
            return 0.90f;
        }
    }


    private void addGuideView(LinearLayout linearLayout, int firstGuideViewSelect, ArrayList<Fragment> lData) {
        // An empty or null page list leaves the existing dots untouched.
        if (lData != null && lData.size() > 0) {
            guideViewList.clear();
            linearLayout.removeAllViews();
            for (int i = 0; i < lData.size(); i++) {
                View guideView = new View(getActivity());
                guideView.setBackgroundResource(R.drawable.selector_guide_bg_data);
                guideView.setSelected(i == firstGuideViewSelect);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.gudieview_width),
                        getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                // The 10 is raw pixels, not dp, so the dot spacing varies with screen density.
                lp.setMargins(10, 0, 0, 0);
                linearLayout.addView(guideView, lp);
                guideViewList.add(guideView);
            }
        }
    }
}
