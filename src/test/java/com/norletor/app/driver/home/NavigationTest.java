package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.home.activity.LogisticsManagementActivity;
import com.norletor.app.driver.home.activity.StartingBaiduNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J20: drive a trip under way (发车导航): arrival inside the destination fence, deleting the trip,
 * and the fence and mock-location rules. Each test starts its own trip on a new car (unloading
 * address addr-1 at 118.7213,31.9532, fence 5000 m) and opens the navigation screen from the
 * logistics list as the driver does.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static final double DEST_LNG = 118.7213, DEST_LAT = 31.9532;

    private static StartingBaiduNavigationActivity openNavigation(String id) throws Exception {
        // MainActivity does this at start-up: the Baidu map, location and navigation SDKs.
        MyApplication.initBaiduMap();
        LogisticsManagementActivity trips = Robolectric.buildActivity(LogisticsManagementActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView list = trips.findViewById(R.id.ryl_logistics_list);
        assertTrue("trip " + id + " not listed", Fleet.tapStatus(list, id));
        Intent next = shadowOf(trips).getNextStartedActivity();
        assertEquals(StartingBaiduNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("logisticsId"));
        StartingBaiduNavigationActivity nav = Robolectric.buildActivity(StartingBaiduNavigationActivity.class, next).setup().get();
        Screens.settle(1500);
        return nav;
    }

    @Test
    public void arrivingInsideTheFenceCompletesTheTrip() throws Exception {
        Fleet.signIn();
        String id = Fleet.newTrip();
        Fleet.fix(DEST_LNG + 0.002, DEST_LAT, false);
        StartingBaiduNavigationActivity nav = openNavigation(id);
        Dialog arrived = Screens.dialogWith("到达目的地附近");
        assertNotNull("no arrival prompt at the destination", arrived);
        Fleet.confirm(arrived);
        Screens.settle(6500);
        assertEquals("导航完成", Screens.toast());
        assertTrue(nav.isFinishing());
        assertEquals(2, Fleet.status(id));
    }

    @Test
    public void deletingTheTripRemovesIt() throws Exception {
        Fleet.signIn();
        String id = Fleet.newTrip();
        Fleet.fix(118.30, 31.60, false);
        StartingBaiduNavigationActivity nav = openNavigation(id);
        Screens.tap(nav.getWindow().getDecorView(), "删除");
        Dialog sure = Screens.dialogWith("强制删除");
        assertNotNull(sure);
        Fleet.confirm(sure);
        Screens.settle(1500);
        assertEquals("删除成功", Screens.toast());
        assertTrue(nav.isFinishing());
        assertNull(Fleet.logistics(id));
    }

    /**
     * On the road the trace gathers the fixes (five, about 20 km and 20 minutes apart): the screen
     * shows the distance they make, its subsidy, and their history track drawn on the map.
     */
    @Test
    public void drivenFixesGiveTheDistanceSubsidyAndTrack() throws Exception {
        Fleet.signIn();
        String id = Fleet.newTrip();
        LogisticsManagementActivity trips = Robolectric.buildActivity(LogisticsManagementActivity.class).setup().get();
        Screens.settle(1500);
        for (int i = 0; i < 5; i++) {
            Fleet.fixAfter(20, 118.20 + 0.21 * i, 31.50);
        }
        assertTrue(Fleet.tapStatus(trips.findViewById(R.id.ryl_logistics_list), id));
        StartingBaiduNavigationActivity nav = Robolectric.buildActivity(StartingBaiduNavigationActivity.class,
                shadowOf(trips).getNextStartedActivity()).setup().get();
        Screens.settle(1500);
        String shown = Screens.text(nav.getWindow().getDecorView());
        assertTrue(shown, shown.contains("79.64公里"));
        assertTrue(shown, shown.contains("15.93元"));
        int drawn = 0;
        for (Overlay o : ((MapView) nav.findViewById(R.id.baidu_map_view)).getMap().getOverlays()) {
            if (o instanceof Polyline) {
                drawn = Math.max(drawn, ((Polyline) o).getPoints().size());
            }
        }
        assertEquals("the history track is not drawn through the five fixes", 5, drawn);
    }

    /** Rule: outside the destination fence no arrival is offered and the trip stays under way. */
    @Test
    public void noArrivalPromptOutsideTheFence() throws Exception {
        Fleet.signIn();
        String id = Fleet.newTrip();
        Fleet.fix(DEST_LNG, DEST_LAT - 0.08, false); // about 9 km south
        StartingBaiduNavigationActivity nav = openNavigation(id);
        assertNull(Screens.dialogWith("到达目的地附近"));
        assertTrue(!nav.isFinishing());
        assertEquals(5, Fleet.status(id));
    }

    /** Rule (Util.isMock): a fix from a mock provider turns the arrival into a reported anomaly. */
    @Test
    public void mockLocationIsReportedInsteadOfCompleting() throws Exception {
        Fleet.signIn();
        String id = Fleet.newTrip();
        Fleet.fix(DEST_LNG, DEST_LAT, true);
        StartingBaiduNavigationActivity nav = openNavigation(id);
        Dialog arrived = Screens.dialogWith("到达目的地附近");
        assertNotNull(arrived);
        Fleet.confirm(arrived);
        Screens.settle(6500);
        assertEquals("检测到您在使用GPS信号模拟器！该条物流异常，请与客服联系。", Screens.toast());
        assertTrue(nav.isFinishing());
    }
}
