/*
 * Covers the shipper's waybill lists in MyTransportOrderActivity. The package-level helper orders
 * opens the activity from a FindCarActivity status tile, the way a user would, and the
 * freight-source and receipt tests also use it. One test accepts a driver's quote on a waiting
 * source, then reopens the lists from the transporting tile and follows the waybill's position
 * button to LogisticsTrackActivity. The other test taps the toolbar's 充值 and expects PayActivity.
 */
package com.norletor.app.driver.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.findcar.activity.FindCarActivity;
import com.norletor.app.driver.findcar.activity.MyTransportOrderActivity;
import com.norletor.app.driver.home.activity.LogisticsTrackActivity;
import com.norletor.app.driver.pay.MoneySteps;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.trans.Freight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * J33: the shipper's waybills: accept a driver's quote on a waiting source, then follow the
 * waybill in transport to its track screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTransportOrderActivityTest {

    /** Opens MyTransportOrderActivity from the FindCarActivity status tile with the given id. */
    static MyTransportOrderActivity orders(int tile) throws Exception {
        // orders does not sign in; each caller does so first. The tile id picks the list that
        // opens, for example rl_order_taking, rl_transporting or rl_settle.
        FindCarActivity find = Robolectric.buildActivity(FindCarActivity.class).setup().get();
        Screens.settle(800);
        Intent next = Freight.tap(find, find.findViewById(tile), 100);
        assertEquals(MyTransportOrderActivity.class.getName(), next.getComponent().getClassName());
        MyTransportOrderActivity orders = Robolectric.buildActivity(MyTransportOrderActivity.class, next).setup().get();
        Screens.settle(1500);
        // Lays out the decor view before returning, so that callers can search the RecyclerView
        // rows.
        Screens.layout(orders.getWindow().getDecorView());
        return orders;
    }

    @Test
    public void shipperAcceptsAQuoteAndTracksTheWaybill() throws Exception {
        SignIn.asDriver();
        MyTransportOrderActivity waiting = orders(R.id.rl_order_taking);
        View source = Freight.row(waiting.findViewById(R.id.ryl_waiting_order), "热轧卷板");
        assertNotNull("the shipper's open source is not listed", source);
        View open = source.findViewById(R.id.tv_open_close);
        // The quotes sit in a collapsible part of the row. The test taps 展开 only while the toggle
        // shows that text, then lays out again so the quote rows can be found.
        if ("展开".contentEquals(((android.widget.TextView) open).getText())) {
            Screens.tap(source, "展开");
            Screens.layout(waiting.getWindow().getDecorView());
        }
        // The quote is searched for by plate inside the source's own rcy_driver list, not across
        // the whole screen.
        View quote = Freight.row(source.findViewById(R.id.rcy_driver), "皖E55667");
        assertNotNull("the driver's quote is not listed", quote);
        Screens.tap(quote, "摘牌");
        Screens.settle(1500);
        assertEquals("摘牌成功", Screens.toast());

        // A new activity built from the rl_transporting tile reads the lists as they are after the
        // accept.
        MyTransportOrderActivity running = orders(R.id.rl_transporting);
        Screens.show("shipper_transporting", running.getWindow().getDecorView());
        View waybill = Freight.row(running.findViewById(R.id.ryl_transporting), "李师傅");
        assertNotNull("accepted waybill not in transport", waybill);
        Intent track = Freight.tap(running, waybill.findViewById(R.id.tv_see_pos), 1500);
        assertEquals(LogisticsTrackActivity.class.getName(), track.getComponent().getClassName());
        // Both extras carry the same waybill id, wb5005.
        assertEquals("wb5005", track.getStringExtra("logisticId"));
        assertEquals("wb5005", track.getStringExtra("trackId"));
    }

    /** (Drawn with real text metrics, so that the toolbar's label has its size.) */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theToolbarsRechargeOpensTheRecharge() throws Exception {
        SignIn.asDriver();
        MyTransportOrderActivity orders = orders(R.id.rl_order_taking);
        Screens.tap(orders.getWindow().getDecorView(), "充值");
        // The recharge Intent is read through MoneySteps.startedFromApp, not through the shadow of
        // orders.
        Intent pay = MoneySteps.startedFromApp();
        assertNotNull("充值 opened nothing", pay);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }
}
