/*
 * Drives the ship-voyage start form end to end under Robolectric. open() signs in, ends any
 * running ferry trips, fixes the location, taps 开始启航 on the ship list and builds the start form
 * from the intent that list started, then picks the supplier. The first test fills the weight and
 * both photos, confirms, and looks for the new voyage in the server's ferry list by the ship shown
 * on the form. The second test edits the best-matching ferry rule and hands it to the form's own
 * success callback, so the form checks photos against that edited rule.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.ShipManagementActivity;
import com.norletor.app.driver.home.activity.StartShipActivity;
import com.norletor.app.driver.model.StartCaroffVariableResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J19: start a ship voyage from the ship transport list (航运管理 → 开始启航) once no voyage is under
 * way: pick the supplier (mill, wharf addr-2, company, cargo type and the first ship follow), enter
 * the weight, add the loading photo and the port-fee receipt, confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class StartShipTest {

    /** Opens the start form from the ship transport list and picks the supplier. */
    private static StartShipActivity open() throws Exception {
        Fleet.signIn();
        // Running ferry trips are ended first because the list offers 开始启航 only while no voyage is
        // under way.
        Fleet.finishRunningTrips("ferry");
        Fleet.fix(118.30, 31.60, false); // far from the wharf
        ShipManagementActivity voyages = Robolectric.buildActivity(ShipManagementActivity.class).setup().get();
        Screens.settle(1500);
        Screens.tap(voyages.getWindow().getDecorView(), "开始启航");
        Screens.settle(1500);
        // The form is built from the exact intent the list started, so it gets whatever extras the
        // list put in rather than test-made ones.
        Intent opened = shadowOf(voyages).getNextStartedActivity();
        assertNotNull("start form not opened", opened);
        assertEquals(StartShipActivity.class.getName(), opened.getComponent().getClassName());

        StartShipActivity form = Robolectric.buildActivity(StartShipActivity.class, opened).setup().get();
        Screens.settle(500);
        Fleet.pickSupplier(form, "华东再生资源有限公司");
        return form;
    }

    @Test
    public void filledFormStartsTheVoyage() throws Exception {
        StartShipActivity form = open();
        String shown = Screens.text(form.getWindow().getDecorView());
        assertTrue(shown, shown.contains("江南钢铁厂三号码头"));
        // The ship number is read before submitting because the voyage is later found in the
        // server list by this vehicleNo.
        String ship = ((TextView) form.findViewById(R.id.et_loading_vehicle)).getText().toString();

        ((EditText) form.findViewById(R.id.et_weight_net)).setText("800");
        // Each pass taps the row, chooses the album in the sheet that opens and picks a picture
        // named after the row's resource id, so the two pictures differ.
        for (int row : new int[]{R.id.rl_upload_ship, R.id.rl_upload_discharge}) {
            Screens.tap(form.findViewById(row), "点击上传");
            Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
            Fleet.pickPicture(form, "photo" + row);
            Screens.settle(1500);
        }
        Screens.tap(form.getWindow().getDecorView(), "开始启航");
        Screens.settle(300);
        // The confirmation dialog is found by the wharf address it shows; null means the form
        // refused before asking to confirm.
        Dialog confirm = Screens.dialogWith("江南钢铁厂三号码头");
        assertNotNull("no confirmation of the form", confirm);
        Screens.layout(confirm.getWindow().getDecorView());
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        Screens.settle(2000);
        assertEquals("发船成功", Screens.toast());
        assertTrue(form.isFinishing());

        // Only an entry with status 5 and this ship's number counts; if several match, the last
        // one in the list is kept.
        JsonObject voyage = null;
        for (JsonElement e : Fleet.api("/api/v1.0/logisticslist", "{\"size\":500,\"nature\":\"ferry\"}").getAsJsonObject().getAsJsonArray("data")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("status").getAsInt() == 5 && ship.equals(l.get("vehicleNo").getAsString())) voyage = l;
        }
        assertNotNull("no voyage under way for " + ship, voyage);
        assertEquals("800", voyage.get("pureWeight").getAsString());
        assertEquals("江南钢铁厂三号码头", voyage.get("destination").getAsString());
    }

    /** A rule that asks for the port-fee receipt (pcfPics) alone is met by that photo alone. */
    @Test
    public void onlyThePhotoTheRuleRequiresIsAskedFor() throws Exception {
        StartShipActivity form = open();
        // The rule is fetched as raw JSON so that one variable can be changed before it reaches
        // the form.
        JsonObject rule = Fleet.api("/api/v1.0/logisticsprocess/bestmatch", "{\"nature\":\"ferry\"}").getAsJsonObject();
        for (JsonElement v : rule.getAsJsonArray("ruleVariables")) {
            if ("uploadPics".equals(v.getAsJsonObject().get("id").getAsString())) {
                // Only the uploadPics variable gets the new checks, giving the single-receipt rule
                // this test's comment describes.
                v.getAsJsonObject().add("checks", JsonParser.parseString("[\"radio:0\"]"));
            }
        }
        // Calling the success callback directly replaces the rule the form loaded in open(), so
        // the following checks use the edited one.
        form.getStartCaroffVariableSucceed(new Gson().fromJson(rule, StartCaroffVariableResponse.class));
        ((EditText) form.findViewById(R.id.et_weight_net)).setText("800");
        // Only the discharge row is filled; the loading photo is left out on purpose.
        Screens.tap(form.findViewById(R.id.rl_upload_discharge), "点击上传");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Fleet.pickPicture(form, "receipt");
        Screens.settle(1500);
        Screens.tap(form.getWindow().getDecorView(), "开始启航");
        Screens.settle(300);
        // The latest toast goes into the failure message, so a refusal shows the form's own
        // reason.
        assertNotNull("refused: " + Screens.toast(), Screens.dialogWith("江南钢铁厂三号码头"));
    }
}
