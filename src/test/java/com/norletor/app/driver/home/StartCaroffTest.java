package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.base.MyApplication;
import com.norletor.app.driver.home.activity.StartCaroffActivity;
import com.norletor.app.driver.home.activity.StartingBaiduNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J18: the start-transport form (开始发车) as the home tile opens it (HomeFragment starts it with no
 * extras once the driver has a car and no trip on the road). Picking the supplier fills the mill,
 * unloading address (addr-1, departure limit 3 km), trade company, cargo type and default car; the
 * driver enters the weights and adds the two photos.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCaroffTest {

    private static final double DEST_LNG = 118.7213, DEST_LAT = 31.9532;

    private static StartCaroffActivity fillForm() throws Exception {
        Fleet.signIn();
        Fleet.finishRunningTrips("car");
        MyApplication.initBaiduMap(); // as MainActivity does at start-up
        StartCaroffActivity form = Robolectric.buildActivity(StartCaroffActivity.class).setup().get();
        Screens.settle(500);
        Fleet.pickSupplier(form, "华东再生资源有限公司");
        String shown = Screens.text(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("江南钢铁厂") && shown.contains("江南钢铁厂东门卸货区") && shown.contains("重型废钢"));

        ((EditText) form.findViewById(R.id.et_weight_net)).setText("25");
        ((EditText) form.findViewById(R.id.et_weight_gross)).setText("38");
        for (int row : new int[]{R.id.rl_upload_ship, R.id.rl_upload_discharge}) {
            Screens.tap(form.findViewById(row), "点击上传");
            Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
            Fleet.pickPicture(form, "photo" + row);
            Screens.settle(1500);
        }
        Screens.drain(form); // the gallery and picker screens opened so far
        return form;
    }

    private static void submit(StartCaroffActivity form) throws Exception {
        Screens.tap(form.getWindow().getDecorView(), "开始发车");
        Screens.settle(300);
        Dialog confirm = Screens.dialogWith("江南钢铁厂东门卸货区");
        assertNotNull("no confirmation of the form", confirm);
        Screens.layout(confirm.getWindow().getDecorView());
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        Screens.settle(2500);
    }

    private static int tripsAt(String plate) throws Exception {
        int n = 0;
        for (JsonElement e : Fleet.api("/api/v1.0/logisticslist", "{\"size\":500,\"nature\":\"car\"}").getAsJsonObject().getAsJsonArray("data")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("status").getAsInt() == 5 && plate.equals(l.get("vehicleNo").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void filledFormStartsTheTripAndOpensNavigation() throws Exception {
        Fleet.fix(118.30, 31.60, false); // about 50 km from the plant
        StartCaroffActivity form = fillForm();
        submit(form);
        // (The 发车成功 toast may already be replaced by a later one; the trip itself is checked.)
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("navigation not opened", next);
        assertEquals(StartingBaiduNavigationActivity.class.getName(), next.getComponent().getClassName());
        String id = next.getStringExtra("logisticsId");
        JsonObject trip = Fleet.logistics(id);
        assertEquals(5, trip.get("status").getAsInt());
        assertEquals("25", trip.get("pureWeight").getAsString());
        assertEquals("重型废钢", trip.get("cargoType").getAsString());
        assertEquals(1, trip.getAsJsonArray("shoppics").size());
        assertEquals(1, trip.getAsJsonArray("pondpics").size());
    }

    /** Rule: no departure within departureLimitDistance (3 km) of the destination. */
    @Test
    public void departureNearTheDestinationIsRefused() throws Exception {
        Fleet.fix(DEST_LNG + 0.01, DEST_LAT, false); // about 1 km away
        StartCaroffActivity form = fillForm();
        String plate = ((android.widget.TextView) form.findViewById(R.id.et_loading_vehicle)).getText().toString();
        int before = tripsAt(plate);
        submit(form);
        assertNotNull("departure near the destination not refused", Screens.dialogWith("公里范围内。无法发车"));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(before, tripsAt(plate));
    }
}
