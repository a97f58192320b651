/*
 * Tests the purchaser settlement list (type extra 0) and its detail, with native graphics. The
 * list is opened directly and settled for 1.5 s, and records are found by Biz.find on item views
 * containing their id. Filters are driven by tapping a dropdown label and then an option on the
 * same decor view; a settle and a layout follow so the reloaded rows can be searched.
 */
package com.norletor.app.driver.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J45: purchaser settlement information (tile steelsettlement, type 0): totals, the records, a
 * record's detail tabs and the state filter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SteelSettleMsgTest {

    @Before
    public void signIn() throws Exception {
        Biz.signIn();
    }

    @Test
    public void recordsListOpensTheirDetail() throws Exception {
        SteelSettleMsgActivity list = Robolectric.buildActivity(SteelSettleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SteelSettleMsgActivity.class).putExtra("type", 0)).setup().get();
        Screens.settle(1500);
        View root = list.getWindow().getDecorView();
        Screens.show("steel_settle_list", root);
        View item = Biz.find(root, R.id.item, "st6001");
        assertNotNull("record st6001 not listed", item);
        // Eight or more characters are shown in units of ten thousand.
        assertEquals("26.85万元", ((TextView) item.findViewById(R.id.tv_total_money)).getText().toString());
        // The item is tapped on its 物流数 text. The started detail gets the record id and the same
        // type 0.
        Screens.tap(item, "物流数：9");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SteelSettleMsgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("st6001", next.getStringExtra("id"));
        assertEquals(0, next.getIntExtra("type", -1));

        SteelSettleMsgDetailActivity detail = Robolectric.buildActivity(SteelSettleMsgDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("steel_settle_detail", detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("采购商结算信息详情"));
        assertTrue(shown, shown.contains("江南钢铁厂"));
        assertTrue(shown, shown.contains("268,500.00"));
        RecyclerView bills = detail.findViewById(R.id.rl_bill);
        // Exactly one bill picture means the bill adapter holds exactly one item.
        assertTrue("bill picture not shown", bills.getAdapter() != null && bills.getAdapter().getItemCount() == 1);

        // The state filter 未开票 (UN_BILLING) lists only the purchaser-side record not yet invoiced.
        Screens.tap(root, "全部状态");
        Screens.tap(root, "未开票");
        Screens.settle(1500);
        Screens.layout(root);
        assertNotNull("record st6003 not listed under 未开票", Biz.find(root, R.id.item, "st6003"));
        assertNull("record st6001 listed under 未开票", Biz.find(root, R.id.item, "st6001"));
    }

    @Test
    public void listsOnlyThePurchaserSideAndThePeriodChosen() throws Exception {
        SteelSettleMsgActivity list = Robolectric.buildActivity(SteelSettleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SteelSettleMsgActivity.class).putExtra("type", 0)).setup().get();
        Screens.settle(1500);
        View root = list.getWindow().getDecorView();
        Screens.layout(root);
        assertNotNull("record st6003 not listed", Biz.find(root, R.id.item, "st6003"));
        // With type 0 the supplier-side record st6002 must not be listed.
        assertNull("a supplier-side record is listed", Biz.find(root, R.id.item, "st6002"));

        Screens.tap(root, "全部时间");
        Screens.tap(root, "近3个月");
        Screens.settle(1500);
        Screens.layout(root);
        assertNotNull("record st6001 not listed", Biz.find(root, R.id.item, "st6001"));
        // 近3个月 keeps the recent st6001 and drops st6003, which is dated 200 days back.
        assertNull("a record of 200 days ago is listed", Biz.find(root, R.id.item, "st6003"));
    }
}
