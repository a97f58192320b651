package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.LogisticQueueDetailActivity;
import com.norletor.app.driver.widget.LogisticQueueStatusView;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24: the factory queue. A trip to the unloading address addr-3 (118.5094,31.6702; queue radius
 * lineRange 2 km) is checked in by the home page once the driver is within the radius; the queue
 * card opens the queue detail, where the driver confirms his steps; the plant's call (a push)
 * shows the entering notice.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticQueueTest {

    private static final double PLANT_LNG = 118.5094, PLANT_LAT = 31.6702;

    private static JsonObject queue(String id) throws Exception {
        return Fleet.api("/api/v1.0/queue/process/info", "{\"id\":\"" + id + "\"}").getAsJsonObject();
    }

    private static LogisticQueueStatusView card(View view, String plate) {
        if (view instanceof LogisticQueueStatusView && Screens.text(view).contains(plate)) return (LogisticQueueStatusView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LogisticQueueStatusView found = card(((ViewGroup) view).getChildAt(i), plate);
                if (found != null) return found;
            }
        }
        return null;
    }

    private org.robolectric.android.controller.ActivityController<MainActivity> homeScreen;

    private MainActivity openHome(Intent main) throws Exception {
        homeScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
        Screens.settle(4000);
        return homeScreen.get();
    }

    /** The home page polls the location every 10 s while shown: it is closed after each test. */
    @org.junit.After
    public void closeHome() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    @Test
    public void nearThePlantTheDriverIsQueuedAndConfirmsEntering() throws Exception {
        Intent main = Fleet.signIn();
        String id = Fleet.newTrip("mill-2", "addr-3", "cargo-3");
        String plate = Fleet.logistics(id).get("vehicleNo").getAsString();
        Fleet.fix(PLANT_LNG + 0.01, PLANT_LAT, false); // about 1 km from the plant
        MainActivity home = openHome(main);
        assertEquals("not checked in near the plant", 1, Fleet.logistics(id).get("inline").getAsInt());
        assertEquals("q-enter", queue(id).get("nodeId").getAsString());

        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        LogisticQueueStatusView queueCard = card(decor, plate);
        assertNotNull("no queue card on the home list", queueCard);
        Screens.tap(queueCard, "北门");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LogisticQueueDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));

        LogisticQueueDetailActivity detail = Robolectric.buildActivity(LogisticQueueDetailActivity.class, next).setup().get();
        Screens.settle(1500);
        RecyclerView steps = detail.findViewById(R.id.recycler_view);
        assertTrue("no 确认进厂 step", Fleet.clickCell(steps, "确认进厂"));
        Screens.settle(1500);
        assertEquals("q-unload", queue(id).get("nodeId").getAsString());
        assertTrue(Fleet.clickCell(steps, "确认卸货"));
    }

    /** Rule: outside the queue radius (lineRange km) the home page does not check the driver in. */
    @Test
    public void farFromThePlantNoCheckIn() throws Exception {
        Intent main = Fleet.signIn();
        String id = Fleet.newTrip("mill-2", "addr-3", "cargo-3");
        Fleet.fix(PLANT_LNG + 0.05, PLANT_LAT, false); // about 5 km away
        openHome(main);
        assertEquals(0, Fleet.logistics(id).get("inline").getAsInt());
        assertEquals(0, queue(id).get("callStatus").getAsInt());
    }

    /** The plant calls the driver in (a queue-call push handed to the app's push handler): the home page shows it. */
    @Test
    public void aQueueCallPushShowsTheEnteringNotice() throws Exception {
        openHome(Fleet.signIn());
        Application app = RuntimeEnvironment.getApplication();
        JSONObject body = new JSONObject().put("custom",
                "{\"action\":\"queue_logistics_call\",\"param\":{\"status\":\"2\",\"msg\":\"请到北门进厂卸货\"}}");
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(
                new JSONObject().put("msg_id", "q1").put("display_type", "custom").put("body", body)));
        Screens.settle(300);
        Dialog notice = Screens.dialogWith("请到北门进厂卸货");
        assertNotNull("no entering notice on a queue-call push", notice);
        assertTrue(Screens.text(notice.getWindow().getDecorView()).contains("进厂提醒"));
    }
}
