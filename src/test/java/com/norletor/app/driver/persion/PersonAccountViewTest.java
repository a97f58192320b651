/*
 * Shows the 我的 tab signed in as the seeded driver, checks the wallet card's figures, then follows
 * its iv_view_account picture into TradeDetailActivity for the LaiYue account. openMineTab() hosts
 * the fragment through MoneySteps and refreshes it. laiYueDetails() taps the picture, checks the
 * started Intent and builds the details screen from it. Both tests chain the two and inspect the
 * RecyclerView rows: first unfiltered, then after choosing 充值 in the type filter.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.home.activity.TradeDetailActivity;
import com.norletor.app.driver.pay.MoneySteps;
import com.norletor.app.driver.persion.fragment.PersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J39: the wallet card on the 我的 tab (PersonFragment's PersonAccountView) and the LaiYue
 * transaction details its iv_view_account opens (TradeDetailActivity.openLY()).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonAccountViewTest {

    /**
     * The 我的 tab as MainActivity.initPerson() shows it: PersonFragment, then onRefresh().
     */
    public static FragmentActivity openMineTab() throws Exception {
        // Sign-in must succeed first, since the refresh loads the signed-in user's account.
        assertNotNull(SignIn.asDriver());
        PersonFragment person = new PersonFragment();
        FragmentActivity host = MoneySteps.host(person);
        person.onRefresh();
        Screens.settle(2000);
        return host;
    }

    /**
     * A wrong id gives a NullPointerException here; a view that is not a TextView gives a
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The LaiYue transaction details that the wallet card's iv_view_account opens. */
    private static TradeDetailActivity laiYueDetails(View card) throws Exception {
        Screens.tapPicture(card, R.id.iv_view_account);
        // startedFromApp() returns the Intent the tap started; the two asserts make sure it
        // targets the LaiYue variant before the screen is built from it.
        Intent details = MoneySteps.startedFromApp();
        assertEquals(TradeDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(TradeDetailActivity.ACCOUNT_TYPE_LY, details.getStringExtra("accountType"));
        TradeDetailActivity trade = Robolectric.buildActivity(TradeDetailActivity.class, details).setup().get();
        Screens.settle(2000);
        return trade;
    }

    @Test
    public void walletCardShowsTheAccountAndOpensLaiYueDetails() throws Exception {
        View card = openMineTab().findViewById(R.id.view_person_account);
        Screens.show("person_account", card);
        // tv_money shows one decimal (5,280.0) while the account lines show two (5,280.00), so
        // each figure is compared as an exact string.
        assertEquals("5,280.0", text(card, R.id.tv_money));
        assertEquals("5,280.00", text(card, R.id.tv_account_ly));
        assertEquals("500.00", text(card, R.id.tv_account_safe));
        assertEquals("1,860.00", text(card, R.id.tv_recently_income));

        TradeDetailActivity trade = laiYueDetails(card);
        View screen = trade.getWindow().getDecorView();
        Screens.show("trade_detail_ly", screen);
        assertTrue(Screens.text(screen).contains("查看明细"));
        // Only the LaiYue account's rows of the last 30 days: not the Ping An account's, nor the
        // withdrawal of 45 days ago.
        RecyclerView rows = trade.findViewById(R.id.ryl_refused_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        String shown = Screens.text(rows);
        // The balance line is ungrouped (5280.00), unlike the card's 5,280.00.
        assertTrue(shown, shown.contains("1,860.00") && shown.contains("当前余额: 5280.00") && shown.contains("充值"));
        // -300.00 is the withdrawal outside the 30-day window.
        assertFalse(shown, shown.contains("-300.00"));
    }

    @Test
    public void rechargeFilterListsOnlyTheRecharge() throws Exception {
        TradeDetailActivity trade = laiYueDetails(openMineTab().findViewById(R.id.view_person_account));
        // Only the filter panel is searched for 充值 and 确定, so the same word in a row is not tapped
        // by mistake.
        Screens.tap(trade.getWindow().getDecorView(), "筛选");
        View filter = trade.findViewById(R.id.view_trade_detail_type);
        Screens.tap(filter, "充值");
        Screens.tap(filter, "确定");
        Screens.settle(1500);
        RecyclerView rows = trade.findViewById(R.id.ryl_refused_list);
        // With the 充值 filter only one row remains: the 800.00 recharge, which the unfiltered list
        // also counted.
        assertEquals(1, rows.getAdapter().getItemCount());
        String shown = Screens.text(rows);
        assertTrue(shown, shown.contains("800.00") && shown.contains("充值"));
    }
}
