package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.MyOptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J18 (开始运输) and J19 (开始航运) from the app list (我的应用): SecurityCheckUtil runs first and
 * stays in force. This host is rooted (an su binary on PATH), so the app refuses before any list
 * is loaded and no start form opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTransportTest {

    private static MyOptActivity openApps() throws Exception {
        Fleet.signIn();
        MyOptActivity apps = Robolectric.buildActivity(MyOptActivity.class).setup().get();
        Screens.settle(2000);
        return apps;
    }

    @Test
    public void carTransportIsRefusedOnARootedDevice() throws Exception {
        MyOptActivity apps = openApps();
        assertTrue("tile 开始运输 not listed", Fleet.clickCell(apps.findViewById(R.id.recycler_my), "开始运输")
                || Fleet.clickCell(apps.findViewById(R.id.recycler_all), "开始运输"));
        Screens.settle(500);
        assertEquals("您系统已root，不能使用此软件", Screens.toast());
        assertNull(shadowOf(apps).getNextStartedActivity());
    }

    @Test
    public void shipVoyageIsRefusedOnARootedDevice() throws Exception {
        MyOptActivity apps = openApps();
        assertTrue("tile 开始航运 not listed", Fleet.clickCell(apps.findViewById(R.id.recycler_my), "开始航运")
                || Fleet.clickCell(apps.findViewById(R.id.recycler_all), "开始航运"));
        Screens.settle(500);
        assertEquals("您系统已root，不能使用此软件", Screens.toast());
        assertNull(shadowOf(apps).getNextStartedActivity());
    }
}
