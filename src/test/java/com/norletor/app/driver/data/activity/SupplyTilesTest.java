package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.util.OptUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J45 (supplier side): the supplier settlement tile. The seeded account is a driver and ship owner
 * with none of the supplier roles, so the tile's role gate refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyTilesTest {

    private Activity home;

    @Before
    public void signIn() throws Exception {
        Biz.signIn();
        home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    }

    private void open(String id, String title) {
        BannerResponse tile = new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title
                + "\",\"type\":\"业务应用\",\"url\":\"" + id + "\"}", BannerResponse.class);
        OptUtil.openOptActivity(home, tile, v -> { });
    }

    private void assertRefused() {
        assertNull("a screen was opened", shadowOf(home).getNextStartedActivity());
        assertEquals("您没有权限使用此功能", Screens.toast());
    }

    @Test
    public void supplierSettlementNeedsASupplierRole() {
        open("suppliersettlement", "供应商结算");
        assertRefused();
    }
}
