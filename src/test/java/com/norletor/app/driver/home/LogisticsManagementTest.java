package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.LogisticsManagementActivity;
import com.norletor.app.driver.home.activity.StartingBaiduNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J22: the car logistics list (物流管理): continue a paused trip; depart the pre-assigned order
 * lg2002 (status 6, plate 苏A12345), refused while another car trip is on the road.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsManagementTest {

    private static LogisticsManagementActivity openList() throws Exception {
        // The list is built with no extras and given 1500 ms to load its rows before anything is
        // tapped.
        LogisticsManagementActivity trips = Robolectric.buildActivity(LogisticsManagementActivity.class).setup().get();
        Screens.settle(1500);
        return trips;
    }

    @Test
    public void pausedTripIsContinuedIntoNavigation() throws Exception {
        Fleet.signIn();
        String id = Fleet.newTrip();
        // The parsevehicle call pauses the trip, and the status check below confirms the server
        // now reports 0.
        Fleet.api("/api/v1.0/parsevehicle", "{\"id\":\"" + id + "\"}");
        assertEquals(0, Fleet.status(id));
        LogisticsManagementActivity trips = openList();
        // `tapStatus` returns false when the id is not among the adapter's rows or its view holder
        // was not laid out.
        assertTrue(Fleet.tapStatus(trips.findViewById(R.id.ryl_logistics_list), id));
        Screens.settle(1500);
        Intent next = shadowOf(trips).getNextStartedActivity();
        assertNotNull("navigation not opened", next);
        assertEquals(StartingBaiduNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("logisticsId"));
        assertEquals("118.7213,31.9532", next.getStringExtra("point"));
        // Continuing a paused trip puts it back on the road, so the server status goes from 0 to
        // 5.
        assertEquals(5, Fleet.status(id));
    }

    @Test
    public void preAssignedOrderDepartsOnlyWhenNoOtherTripRuns() throws Exception {
        Fleet.signIn();
        assertEquals("order lg2002 already departed", 6, Fleet.status("lg2002"));
        // This new trip has status 5 and is the one that blocks the departure of lg2002.
        Fleet.newTrip();
        // This fix is what the departure later records, so 118.30,31.60 is expected back as
        // "118.3,31.6".
        Fleet.fix(118.30, 31.60, false);
        LogisticsManagementActivity trips = openList();
        RecyclerView list = trips.findViewById(R.id.ryl_logistics_list);
        assertTrue(Fleet.tapStatus(list, "lg2002"));
        Screens.settle(1000);
        Dialog busy = Screens.dialogWith("无法开始新的发车");
        assertNotNull("departure not refused while a trip runs", busy);
        // The refusal must leave the order untouched, so its status is still 6.
        busy.dismiss();
        assertEquals(6, Fleet.status("lg2002"));

        // The driver finishes the trips on the road (as confirmed elsewhere), then departs.
        for (JsonElement e : Fleet.api("/api/v1.0/logisticslist", "{\"size\":500,\"nature\":\"car\"}").getAsJsonObject().getAsJsonArray("data")) {
            // Both paused (0) and on-the-road (5) car trips are confirmed arrived, so none is left
            // to block the departure.
            JsonObject l = e.getAsJsonObject();
            int st = l.get("status").getAsInt();
            if (st == 0 || st == 5) Fleet.api("/api/v1.0/confirmarrive", "{\"id\":\"" + l.get("id").getAsString() + "\"}");
        }
        // The list is opened again so it loads the rows as they stand after the trips were
        // finished.
        trips = openList();
        list = trips.findViewById(R.id.ryl_logistics_list);
        assertTrue(Fleet.tapStatus(list, "lg2002"));
        Screens.settle(1000);
        // The confirmation is found by the order's plate, 苏A12345.
        Dialog confirm = Screens.dialogWith("苏A12345");
        assertNotNull("no departure confirmation", confirm);
        Screens.layout(confirm.getWindow().getDecorView());
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        Screens.settle(1500);
        assertEquals("发车成功", Screens.toast());
        // After the confirmation the list opens navigation for lg2002, and the server reports it
        // on the road.
        Intent next = shadowOf(trips).getNextStartedActivity();
        assertEquals(StartingBaiduNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lg2002", next.getStringExtra("logisticsId"));
        assertEquals(5, Fleet.status("lg2002"));
        // The departure point is kept as "longitude,latitude" of the phone's fix, as the other
        // departure screens send it.
        assertEquals("118.3,31.6", Fleet.logistics("lg2002").get("departurePoint").getAsString());
    }
}
