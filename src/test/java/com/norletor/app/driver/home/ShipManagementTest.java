package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.ShipManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J23: the ship transport list; a voyage under way is confirmed arrived only from inside the
 * destination's fence (a new voyage of a new ship to the wharf at 118.7041,31.9610, fence 3000 m).
 */
@RunWith(RobolectricTestRunner.class)
public class ShipManagementTest {

    @Test
    public void arrivalIsConfirmedOnlyInsideTheFence() throws Exception {
        Fleet.signIn();
        String id = Fleet.newVoyage();
        ShipManagementActivity ships = Robolectric.buildActivity(ShipManagementActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView list = ships.findViewById(R.id.ryl_logistics_list);

        // About 10 km away: refused, the voyage stays under way.
        Fleet.fix(118.7041, 31.8700, false);
        assertTrue(Fleet.tapStatus(list, id));
        Screens.settle(500);
        assertEquals("GPS尚未检测到您已经到达目的地附近。请您到达目的地再点击已经到达。", Screens.toast());
        assertNull(Screens.dialogWith("确定已到达目的地附近"));
        assertEquals(5, Fleet.status(id));

        // At the wharf: asked, confirmed, arrived.
        Fleet.fix(118.7050, 31.9600, false);
        assertTrue(Fleet.tapStatus(list, id));
        Screens.settle(500);
        Dialog ask = Screens.dialogWith("确定已到达目的地附近");
        assertNotNull("no arrival question inside the fence", ask);
        Fleet.confirm(ask);
        Screens.settle(1500);
        assertEquals(2, Fleet.status(id));
    }
}
