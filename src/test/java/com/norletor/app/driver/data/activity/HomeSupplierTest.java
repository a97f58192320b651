package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.UserInfoUtil;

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
        Biz.signIn();
        UserInfoEntity user = UserInfoUtil.getInstants().getUserInfo();
        user.supply = true;
        UserInfoUtil.getInstants().setUserInfo(user);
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
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeSupplierDetailActivity.class.getName(), next.getComponent().getClassName());
        HomeSupplierDetailActivity detail = Robolectric.buildActivity(HomeSupplierDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(detail.getWindow().getDecorView());
        Screens.show("supplier_records", detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("皖E30001"));
    }

    @Test
    public void withoutBaseFilterLeavesOutPartnersWithABase() throws Exception {
        HomeSupplierActivity list = list();
        Screens.tap(list.getWindow().getDecorView(), "基地");
        Screens.tap(list.getWindow().getDecorView(), "无基地");
        Screens.settle(1500);
        assertEquals("无基地", Biz.text(list, R.id.tv_sort_base));
        assertNull(Biz.find(list.getWindow().getDecorView(), R.id.ll_item, "马鞍山钢铁回收"));
    }
}
