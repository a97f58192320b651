/*
 * Shows one page of a statistics pager: a title, an icon and six values, one for each reporting
 * period. newInstance puts the page position and up to three data beans into the argument bundle.
 * initData, run through the base fragment, reads them back. The position then picks which bean and
 * which getter fill the six text views. Positions 0 and 1 read the first bean, 2 and 3 the second,
 * and 4 to 6 the third; whether the third bean is present also picks the titles of pages 2 and 3.
 */
package com.norletor.app.driver.data.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.data.bean.DataDataFirstBean;
import com.norletor.app.driver.data.bean.DataDataSecondBean;
import com.norletor.app.driver.databinding.FragmentHomeDataDataViewpagerBinding;
import com.norletor.app.driver.util.Util;

public class HomeDataViewPagerFragment extends BaseSimpleFragment<FragmentHomeDataDataViewpagerBinding> {
    /**
     * Source for positions 0 and 1; each of its period entries supplies a departure count and a
     * total weight.
     */
    DataDataFirstBean first;
    /**
     * Source for positions 2 and 3, which read the money-back and surplus fields of each period
     * entry.
     */
    DataDataSecondBean second;
    /**
     * Source for positions 4 to 6, and also a flag: a null value switches the titles shown on
     * pages 2 and 3.
     */
    DataDataSecondBean third;
    /**
     * Page index from 0 to 6; any other value matches no case and leaves the layout's default
     * title, icon and values untouched.
     */
    int position;

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_data_viewpager;
    }

    @Override
    protected void initData() {
        super.initData();

        // getArguments() must be non-null, so the fragment has to be built through newInstance.
        // The position was stored as a boxed Integer, which getInt reads back; a missing key
        // yields 0.
        position = getArguments().getInt("position");
        // A bean that was passed as null to newInstance comes back null here; only the positions
        // that use that bean dereference it.
        first = (DataDataFirstBean) getArguments().getSerializable("first");
        second = (DataDataSecondBean) getArguments().getSerializable("second");
        third = (DataDataSecondBean) getArguments().getSerializable("third");
        // Every case fills the same six views in period order: tvValue1 today, then yesterday,
        // this week, this month, this quarter and this year.
        switch (position) {
            case 0:
                binder.tvTitle.setText("发车数");
                binder.ivTitle.setImageResource(R.mipmap.startnumber);
                // Only today's entry is null-checked, falling back to "0"; the other five period
                // entries must be present. Example: a today entry with a departure count of 12
                // shows "12".
                binder.tvValue1.setText(first.getToday() == null ? "0" : (first.getToday().getDepartureCount()) + "");
                binder.tvValue2.setText(first.getYesterday().getDepartureCount() + "");
                binder.tvValue3.setText(first.getThisWeek().getDepartureCount() + "");
                binder.tvValue4.setText(first.getThisMonth().getDepartureCount() + "");
                binder.tvValue5.setText(first.getThisQuarter().getDepartureCount() + "");
                binder.tvValue6.setText(first.getThisYear().getDepartureCount() + "");
                break;
            case 1:
                binder.tvTitle.setText("发车吨数");
                binder.ivTitle.setImageResource(R.mipmap.tonnage);
                // The weight is turned into a string by concatenation before Util.addComma formats
                // it; a missing today entry shows "0.00" without going through addComma.
                binder.tvValue1.setText(first.getToday() == null ? "0.00" : Util.addComma(first.getToday().getAllWeight() + ""));
                binder.tvValue2.setText(Util.addComma(first.getYesterday().getAllWeight() + ""));
                binder.tvValue3.setText(Util.addComma(first.getThisWeek().getAllWeight() + ""));
                binder.tvValue4.setText(Util.addComma(first.getThisMonth().getAllWeight() + ""));
                binder.tvValue5.setText(Util.addComma(first.getThisQuarter().getAllWeight() + ""));
                binder.tvValue6.setText(Util.addComma(first.getThisYear().getAllWeight() + ""));
                break;
            case 2:
                // The title depends only on whether a third bean was supplied; the values below
                // come from the second bean either way.
                if (third == null) binder.tvTitle.setText("应收货款");
                else binder.tvTitle.setText("采购商回款");
                binder.ivTitle.setImageResource(R.mipmap.payment);
                // None of the second bean's six period entries is checked here, so all of them
                // must be non-null.
                binder.tvValue1.setText(Util.addComma(second.getToday().getMoneyBack() + ""));
                binder.tvValue2.setText(Util.addComma(second.getYesterday().getMoneyBack() + ""));
                binder.tvValue3.setText(Util.addComma(second.getThisWeek().getMoneyBack() + ""));
                binder.tvValue4.setText(Util.addComma(second.getThisMonth().getMoneyBack() + ""));
                binder.tvValue5.setText(Util.addComma(second.getThisQuarter().getMoneyBack() + ""));
                binder.tvValue6.setText(Util.addComma(second.getThisYear().getMoneyBack() + ""));
                break;
            case 3:
                // Same title switch as page 2, but this page reads the surplus field of each
                // period entry.
                if (third == null) binder.tvTitle.setText("未收货款");
                else binder.tvTitle.setText("剩余回款");
                binder.ivTitle.setImageResource(R.mipmap.moneyback);
                binder.tvValue1.setText(Util.addComma(second.getToday().getSurplus() + ""));
                binder.tvValue2.setText(Util.addComma(second.getYesterday().getSurplus() + ""));
                binder.tvValue3.setText(Util.addComma(second.getThisWeek().getSurplus() + ""));
                binder.tvValue4.setText(Util.addComma(second.getThisMonth().getSurplus() + ""));
                binder.tvValue5.setText(Util.addComma(second.getThisQuarter().getSurplus() + ""));
                binder.tvValue6.setText(Util.addComma(second.getThisYear().getSurplus() + ""));
                break;
            case 4:
                binder.tvTitle.setText("结算金额");
                binder.ivTitle.setImageResource(R.mipmap.settlement);
                // Pages 4 to 6 need the third bean and all six of its period entries to be
                // non-null.
                binder.tvValue1.setText(Util.addComma(third.getToday().getMoneyBack() + ""));
                binder.tvValue2.setText(Util.addComma(third.getYesterday().getMoneyBack() + ""));
                binder.tvValue3.setText(Util.addComma(third.getThisWeek().getMoneyBack() + ""));
                binder.tvValue4.setText(Util.addComma(third.getThisMonth().getMoneyBack() + ""));
                binder.tvValue5.setText(Util.addComma(third.getThisQuarter().getMoneyBack() + ""));
                binder.tvValue6.setText(Util.addComma(third.getThisYear().getMoneyBack() + ""));
                break;
            case 5:
                binder.tvTitle.setText("剩余应付");
                // Reuses the settlement icon from page 4.
                binder.ivTitle.setImageResource(R.mipmap.settlement);
                binder.tvValue1.setText(Util.addComma(third.getToday().getSurplus() + ""));
                binder.tvValue2.setText(Util.addComma(third.getYesterday().getSurplus() + ""));
                binder.tvValue3.setText(Util.addComma(third.getThisWeek().getSurplus() + ""));
                binder.tvValue4.setText(Util.addComma(third.getThisMonth().getSurplus() + ""));
                binder.tvValue5.setText(Util.addComma(third.getThisQuarter().getSurplus() + ""));
                binder.tvValue6.setText(Util.addComma(third.getThisYear().getSurplus() + ""));
                break;
            case 6:
                binder.tvTitle.setText("在线支付");
                binder.ivTitle.setImageResource(R.mipmap.onlinepayment_icon);
                // The online-payment value is shown as returned, without addComma;
                // TextUtils.isEmpty treats null and "" alike, so either one shows "--".
                binder.tvValue1.setText(TextUtils.isEmpty(third.getToday().getPayOnLine()) ? "--" : third.getToday().getPayOnLine());
                binder.tvValue2.setText(TextUtils.isEmpty(third.getYesterday().getPayOnLine()) ? "--" : third.getYesterday().getPayOnLine());
                binder.tvValue3.setText(TextUtils.isEmpty(third.getThisWeek().getPayOnLine()) ? "--" : third.getThisWeek().getPayOnLine());
                binder.tvValue4.setText(TextUtils.isEmpty(third.getThisMonth().getPayOnLine()) ? "--" : third.getThisMonth().getPayOnLine());
                binder.tvValue5.setText(TextUtils.isEmpty(third.getThisQuarter().getPayOnLine()) ? "--" : third.getThisQuarter().getPayOnLine());
                binder.tvValue6.setText(TextUtils.isEmpty(third.getThisYear().getPayOnLine()) ? "--" : third.getThisYear().getPayOnLine());
                break;
        }


    }

    /**
     * Puts every input into the argument bundle so the framework can restore them when it
     * recreates the fragment. Example: newInstance(2, a, b, null) builds page 2 with the titles of
     * the null-third branch.
     */
    public static HomeDataViewPagerFragment newInstance(int positon, DataDataFirstBean first, DataDataSecondBean second, DataDataSecondBean third) {
        HomeDataViewPagerFragment fragment = new HomeDataViewPagerFragment();
        Bundle bundle = new Bundle();
        // putSerializable boxes the int; initData reads it back with getInt.
        bundle.putSerializable("position", positon);
        bundle.putSerializable("first", first);
        bundle.putSerializable("second", second);
        bundle.putSerializable("third", third);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onSingleClick(View v) {

    }

}
