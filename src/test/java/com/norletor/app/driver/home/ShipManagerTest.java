/*
 * Signs in through Fleet and fills AddShipActivity with a random name, a ship number and two
 * pictures chosen from the album, then saves. It then asks the API's driveinfo list whether an
 * entry has that name, that number and one photo id. A second test opens the ship list, which must
 * already hold a ship, and checks that 添加船舶 is refused by a toast and starts nothing.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.AddShipActivity;
import com.norletor.app.driver.home.activity.ShipManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J17: register a ship (船舶管理 → 添加船舶) and the one-ship limit of the ship list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipManagerTest {

    /**
     * Each picture takes the same steps: lay out so the image view can be found, tap it, choose
     * 从相册选择 in the latest dialog, hand the named picture to the screen, then settle.
     */
    private static void choosePicture(AddShipActivity add, int imageView, String name) throws Exception {
        Screens.layout(add.getWindow().getDecorView());
        Screens.tapPicture(add.getWindow().getDecorView(), imageView);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Fleet.pickPicture(add, name);
        Screens.settle(1500);
    }

    @Test
    public void registeredShipIsListed() throws Exception {
        Fleet.signIn();
        // ShipManagerActivity opens this screen (no extras) when the account has no ship yet.
        AddShipActivity add = Robolectric.buildActivity(AddShipActivity.class).setup().get();
        // (int)(Math.random() * 899) is 0 to 898, so names run from 远航100 to 远航998; a ship left by
        // an earlier run is then unlikely to share the name searched for below.
        String name = "远航" + (100 + (int) (Math.random() * 899));
        ((EditText) add.findViewById(R.id.et_ship_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_ship_no)).setText("320765432");
        choosePicture(add, R.id.iv_shipping, "certificate");
        choosePicture(add, R.id.iv_discharge, "ship");
        // Laid out again after the pictures, so that 保存 is found in the current layout.
        Screens.layout(add.getWindow().getDecorView());
        Screens.tap(add.getWindow().getDecorView(), "保存");
        Screens.settle(1500);
        assertEquals("添加成功", Screens.toast());
        // On success the add screen finishes itself.
        assertTrue(add.isFinishing());

        boolean listed = false;
        for (JsonElement e : Fleet.api("/api/v1.0/driveinfo/list", "{\"size\":100}").getAsJsonObject().getAsJsonArray("data")) {
            // The check reads the API rather than the screen, and |= keeps listed true once any
            // entry matches the name, the number and exactly one shipPhotoId.
            listed |= name.equals(e.getAsJsonObject().get("shipName").getAsString())
                    && "320765432".equals(e.getAsJsonObject().get("shipNumber").getAsString())
                    && e.getAsJsonObject().getAsJsonArray("shipPhotoId").size() == 1;
        }
        assertTrue("new ship not in the next list", listed);
    }

    /** Rule: only one ship per account — with a ship listed, 添加 is refused and nothing opens. */
    @Test
    public void secondShipIsRefusedWhileOneIsListed() throws Exception {
        Fleet.signIn();
        ShipManagerActivity ships = Robolectric.buildActivity(ShipManagerActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView list = ships.findViewById(R.id.ryl_ship);
        // The seeded ship must be listed, because the refusal applies only while a ship is there.
        assertTrue("the seeded ship is not listed", list.getAdapter().getItemCount() > 0);
        Screens.tap(ships.getWindow().getDecorView(), "添加船舶");
        assertEquals("最多只能添加一艘船舶，请删除当前船舶后继续。", Screens.toast());
        // A null next Intent shows that nothing was started.
        assertNull(shadowOf(ships).getNextStartedActivity());
    }
}
