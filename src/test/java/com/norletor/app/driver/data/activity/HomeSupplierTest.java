/*
 * Tests a supply company's list of partner suppliers: opening a partner's supply records, the
 * has-base filter and the city filter. list() builds HomeSupplierActivity and waits 1.5 s for its
 * load. Partner rows are found with Biz.find as ll_item views whose text holds the partner's name,
 * and null means the partner is not shown. The city test runs MainActivity before the list, so the
 * area choice has its areas.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norletor.app.driver.MainActivity;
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
 * J50: a supply company's partner suppliers (tile suppliermanage, for supply / supplyMember): the
 * list with its has-base filter and a partner's supply records.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSupplierTest {

    @Before
    public void signInAsSupplyCompany() throws Exception {
        Biz.signInAsSupplier();
    }

    private static HomeSupplierActivity list() throws Exception {
        HomeSupplierActivity list = Robolectric.buildActivity(HomeSupplierActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSupplierActivity.class)).setup().get();
        Screens.settle(1500);
        return list;
    }

    @Test
    public void partnerOpensItsSupplyRecords() throws Exception {
        HomeSupplierActivity list = list();
        Screens.show("suppliers", list.getWindow().getDecorView());
        View row = Biz.find(list.getWindow().getDecorView(), R.id.ll_item, "马鞍山钢铁回收");
        assertNotNull("partner not listed", row);
        // Tapping the city text inside the row opens the partner's detail, which must be
        // HomeSupplierDetailActivity.
        Screens.tap(row, "马鞍山市");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeSupplierDetailActivity.class.getName(), next.getComponent().getClassName());
        HomeSupplierDetailActivity detail = Robolectric.buildActivity(HomeSupplierDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("supplier_records", detail.getWindow().getDecorView());
        // The partner's supply records must show the plate 皖E30001.
        assertTrue(shown, shown.contains("皖E30001"));
    }

    @Test
    public void withoutBaseFilterLeavesOutPartnersWithABase() throws Exception {
        HomeSupplierActivity list = list();
        // The first tap opens the base filter and the second picks 无基地, which must then appear in
        // tv_sort_base.
        Screens.tap(list.getWindow().getDecorView(), "基地");
        Screens.tap(list.getWindow().getDecorView(), "无基地");
        Screens.settle(1500);
        assertEquals("无基地", Biz.text(list, R.id.tv_sort_base));
        // The partner has a base, so the filter must leave its row out.
        assertNull(Biz.find(list.getWindow().getDecorView(), R.id.ll_item, "马鞍山钢铁回收"));
    }

    @Test
    public void cityFilterListsOnlyPartnersOfTheChosenArea() throws Exception {
        // The city choice offers the areas the home page keeps.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits 2.5 s, longer than for the list, so the home page's requests answer before the
        // supplier list opens.
        Screens.settle(2500);
        HomeSupplierActivity list = list();
        View root = list.getWindow().getDecorView();
        Screens.layout(root);
        // Before any filter the partner must be listed, so its later absence comes from the
        // filter.
        assertNotNull("partner not listed", Biz.find(root, R.id.ll_item, "马鞍山钢铁回收"));

        Screens.tap(list.findViewById(R.id.ll_address), "全部地区");
        // The area choice appears in a popup window, which is read as the application's latest
        // popup, and 江苏省 is tapped in its content view.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "江苏省");
        Screens.settle(1500);
        Screens.layout(root);
        // The partner's city, 马鞍山市, must not be listed under 江苏省.
        assertNull("a partner of 马鞍山市 listed under 江苏省", Biz.find(root, R.id.ll_item, "马鞍山钢铁回收"));
    }
}
