package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.trans.Freight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J25: the home dashboard of a signed-in driver lists the driver's logistics in progress (its
 * banners and tiles, which need no sign-in, are checked by AppStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void signedInDriverSeesHisLogistics() throws Exception {
        MainActivity main = Freight.main(null);
        View home = main.getWindow().getDecorView();
        Screens.layout(home);
        Screens.show("home_signed_in", home);

        RecyclerView list = home.findViewById(R.id.ryl_home_list);
        assertTrue("logistics section hidden", list.isShown());
        assertTrue("no logistics", list.getAdapter().getItemCount() > 0);
        assertNotNull("the driver's car trip is not listed", Freight.row(list, "江南钢铁厂"));
    }

    /** The offer to open the trip on the road that the given home page shows, or null. */
    private static Dialog offer(MainActivity home) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof MainActivity)) c = ((ContextWrapper) c).getBaseContext();
            if (c == home && d.isShowing() && Screens.text(d.getWindow().getDecorView()).contains("进行中到物流")) return d;
        }
        return null;
    }

    /** The trip on the road is offered once, not again each time the home page comes back. */
    @Test
    public void tripOnTheRoadIsOfferedOnce() throws Exception {
        Fleet.newTrip();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, SignIn.asDriver()).setup();
        Screens.settle(2500);
        Dialog offer = offer(home.get());
        assertNotNull("the trip on the road was not offered", offer);
        Screens.tap(offer.getWindow().getDecorView(), "取消");
        home.pause().resume();
        Screens.settle(1500);
        assertNull("offered again", offer(home.get()));
    }

    /** With a trip on the road, the driver is asked to let the app locate him in the background. */
    @Test
    public void driverOnTheRoadIsAskedToExemptTheAppFromBatteryOptimization() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(android.content.Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        Freight.main(null);
        Intent asked = shadowOf(app).getNextStartedActivity();
        while (asked != null && !Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(asked.getAction())) {
            asked = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the exemption was not asked for", asked);
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
    }
}
