/*
 * Tests a supply company's purchase list and the batch price change screen it opens. list() builds
 * the page, waits for its load and lays it out at phone size. row() then scans the RecyclerView's
 * bound children for a text, so only rows that have been laid out can be found. Each change is
 * checked by waiting for its confirmation toast and then building a new list, whose rows come from
 * a fresh request.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J49: "my purchases" of a supply company (tile publishpurchase, for supply / supplyMember): the
 * purchase prices for a steel mill, taking one off the shelf, and a batch price change.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMyPurchaseTest {

    @Before
    public void signInAsSupplyCompany() throws Exception {
        Biz.signInAsSupplier();
    }

    /**
     * Builds the page, waits 1.5 s for the purchase request, then lays out the window at 1080 by
     * 1920 so the rows get bound.
     */
    private static HomeMyPurchaseActivity list() throws Exception {
        HomeMyPurchaseActivity list = Robolectric.buildActivity(HomeMyPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMyPurchaseActivity.class)).setup().get();
        Screens.settle(1500);
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row of the list that shows the text, or null. */
    private static View row(RecyclerView rows, String text) {
        // Only the RecyclerView's current children are scanned, not its adapter, so a row outside
        // the laid-out area reads as missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.text(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void purchaseTakenOffTheShelfLeavesTheList() throws Exception {
        HomeMyPurchaseActivity list = list();
        Screens.show("my_purchase", list.getWindow().getDecorView());
        // tv_steel shows the steel mill whose purchase prices are listed.
        assertEquals("江南钢铁厂", Biz.text(list, R.id.tv_steel));
        View row = row(list.findViewById(R.id.ryl_my_purchase), "PS-01");
        assertNotNull("purchase PS-01 not listed", row);
        // The row's 下架 button takes the purchase off the shelf, and the test waits up to 2 s for
        // the 下架完成 toast.
        Screens.tap(row, "下架");
        assertEquals("下架完成", Screens.awaitToast("下架完成", 2000));
        // A freshly built list must no longer contain PS-01.
        assertNull(row(list().findViewById(R.id.ryl_my_purchase), "PS-01"));
    }

    @Test
    public void batchPriceChangeShowsTheNewPrice() throws Exception {
        HomeMyPurchaseActivity list = list();
        // The 修改价格 button must start ModifyPriceActivity, which the test checks through the
        // recorded intent.
        Screens.tap(list.getWindow().getDecorView(), "修改价格");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ModifyPriceActivity.class.getName(), next.getComponent().getClassName());
        ModifyPriceActivity modify = Robolectric.buildActivity(ModifyPriceActivity.class, next).setup().get();
        Screens.settle(200);
        View root = modify.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The same exact layout as in list(), so the price rows are bound before row() looks for
        // ZF-01.
        root.layout(0, 0, 1080, 1920);
        View row = row(modify.findViewById(R.id.ryl_modify_price), "ZF-01");
        assertNotNull("ZF-01 not offered", row);
        ((EditText) row.findViewById(R.id.tv_new_price)).setText("2900.00");
        Screens.tap(modify.getWindow().getDecorView(), "保存");
        assertEquals("调价成功", Screens.awaitToast("调价成功", 2000));
        assertTrue(modify.isFinishing());
        String shown = Screens.text(row(list().findViewById(R.id.ryl_my_purchase), "ZF-01"));
        // The list shows the price with a currency sign, digit grouping and two decimals, so
        // 2900.00 appears as ¥2,900.00.
        assertTrue(shown, shown.contains("¥2,900.00"));
    }

    @Test
    public void priceChangeWithoutANewPriceIsRefused() throws Exception {
        HomeMyPurchaseActivity list = list();
        Screens.tap(list.getWindow().getDecorView(), "修改价格");
        ModifyPriceActivity modify = Robolectric.buildActivity(ModifyPriceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Saving with no price entered is refused with a toast, and the page stays open.
        Screens.tap(modify.getWindow().getDecorView(), "保存");
        assertEquals("请输入调价后保存", Screens.toast());
        assertFalse(modify.isFinishing());
    }
}
