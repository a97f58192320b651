/*
 * Checks the role gate on the supplier settlement tile. Each test signs in through Biz, builds a
 * bare FragmentActivity as the host, hands OptUtil.openOptActivity a BannerResponse parsed from
 * JSON, and then inspects what the host started. In the refused case, nothing is started and the
 * no-permission toast shows. In the supplier case, SteelSettleMsgActivity is started with a type
 * extra of 1.
 */
package com.norletor.app.driver.data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.Biz;
import com.norletor.app.driver.home.activity.SteelSettleMsgActivity;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.util.OptUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J45 (supplier side): the supplier settlement tile, which opens the settlement list of the
 * supplier side for the seeded supplier and is refused to the seeded driver and ship owner, who
 * holds none of the supplier roles.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyTilesTest {

    private Activity home;

    private void openHome() {
        // A plain FragmentActivity is enough as the host, because the tests only read the Intents
        // it starts and the toast it leads to.
        home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    }

    private void open(String id, String title) {
        // Builds the tile through Gson, with id written into both id and url, so
        // "suppliersettlement" fills both fields, and type fixed to 业务应用. Quotes in id or title
        // are put into the JSON as they are, so callers pass plain values.
        BannerResponse tile = new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title
                + "\",\"type\":\"业务应用\",\"url\":\"" + id + "\"}", BannerResponse.class);
        OptUtil.openOptActivity(home, tile, v -> { });
    }

    private void assertRefused() {
        // getNextStartedActivity returns null when the host started nothing, which is the first
        // sign of the refusal.
        assertNull("a screen was opened", shadowOf(home).getNextStartedActivity());
        assertEquals("您没有权限使用此功能", Screens.toast());
    }

    @Test
    public void supplierSettlementNeedsASupplierRole() throws Exception {
        Biz.signIn();
        openHome();
        open("suppliersettlement", "供应商结算");
        assertRefused();
    }

    @Test
    public void supplierOpensTheSupplierSettlements() throws Exception {
        Biz.signInAsSupplier();
        openHome();
        open("suppliersettlement", "供应商结算");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("supplier settlement not opened", next);
        assertEquals(SteelSettleMsgActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the fallback, so a missing type extra fails as surely as a wrong one.
        assertEquals(1, next.getIntExtra("type", -1));
    }
}
