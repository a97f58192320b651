/*
 * Drives vehicle registration through CarManagerActivity and AddCarActivity, then checks the
 * outcome in the backend's vehicle list rather than on the screen. choosePicture opens the picture
 * sheet for one image view and supplies a named picture through Fleet. openAddCar reaches the add
 * screen from the car list's iv_iv icon. The main test adds a car with both photos, a changed type
 * and the default flag, then edits only the vehicle photo, and finally makes car1001 the default
 * again. A second test checks that a malformed plate is refused.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.home.activity.AddCarActivity;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.trans.Freight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J16: register a vehicle from the car list (车辆管理) and see it in the list; edit its photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CarManagerTest {

    private static void choosePicture(AddCarActivity add, int imageView, String name) throws Exception {
        // Lays out first so the image view can be tapped. The tap opens a sheet whose 从相册选择 entry
        // leads to Fleet.pickPicture supplying the named picture.
        Screens.layout(add.getWindow().getDecorView());
        Screens.tapPicture(add.getWindow().getDecorView(), imageView);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.tap(sheet.getWindow().getDecorView(), "从相册选择");
        Fleet.pickPicture(add, name);
        Screens.settle(1500);
    }

    private static AddCarActivity openAddCar() throws Exception {
        CarManagerActivity cars = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        Screens.settle(1500);
        RecyclerView list = cars.findViewById(R.id.ryl_refused_list);
        // The list must hold cars before the icon is tapped; an empty list fails here rather than
        // later.
        assertTrue("the seeded cars are not listed", list.getAdapter().getItemCount() > 0);
        Screens.tapPicture(cars.getWindow().getDecorView(), R.id.iv_iv);
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(AddCarActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddCarActivity.class, next).setup().get();
    }

    @Test
    public void addedCarWithBothPhotosIsListed() throws Exception {
        Fleet.signIn();
        AddCarActivity add = openAddCar();
        // The plate gets a random suffix: 10000 plus (int) of up to 89998.99 gives 10000 to 99998.
        // For example, 0.5 gives 粤B54999. Reruns therefore seldom reuse a saved plate.
        String plate = "粤B" + (10000 + (int) (Math.random() * 89999));
        ((EditText) add.findViewById(R.id.et_car_no)).setText(plate);
        ((EditText) add.findViewById(R.id.et_car_length)).setText("13.0");
        choosePicture(add, R.id.iv_shipping, "licence");
        choosePicture(add, R.id.iv_discharge, "truck");
        Screens.layout(add.getWindow().getDecorView());
        // Marks the car as default; the backend check below expects isDefaultVehicle to be true.
        Screens.tap(add.getWindow().getDecorView(), "设为默认车辆");
        // A new car shows the type it is saved with until another is picked.
        assertTrue(Screens.text(add.findViewById(R.id.rl_car_type)).contains("车辆类型 | 半挂车"));
        // Changes the type away from the preset 半挂车 to 普通货车, so the saved vehicleModel shows that
        // the pick was sent.
        Screens.tap(add.getWindow().getDecorView(), "车辆类型");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "普通货车");
        Screens.layout(add.getWindow().getDecorView());
        Screens.tap(add.getWindow().getDecorView(), "保存");
        Screens.settle(1500);
        assertEquals("添加成功", Screens.toast());
        assertTrue(add.isFinishing());

        // listed reads the backend, so a car shown on screen but not saved still fails.
        JsonObject car = listed(plate);
        assertTrue("new car not in the next list", car != null);
        assertEquals("普通货车", car.get("vehicleModel").getAsString());
        assertEquals(1, car.getAsJsonArray("drivingLicens").size());
        assertEquals(1, car.getAsJsonArray("vehiclePhoto").size());
        String photo = car.getAsJsonArray("vehiclePhoto").get(0).getAsString();
        // The photo must be a URL under the backend's base URL and /files/, not the local
        // picture's path.
        assertTrue(photo, photo.startsWith(StandInApplication.backend().getBaseUrl() + "/files/"));
        assertTrue("not made the default car", car.get("isDefaultVehicle").getAsBoolean());

        // An edit that replaces only the vehicle photo keeps the driving licence.
        CarManagerActivity cars = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        Screens.settle(1500);
        Screens.layout(cars.getWindow().getDecorView());
        View row = Freight.row(cars.findViewById(R.id.ryl_refused_list), plate);
        assertTrue(plate + " not shown in the car list", row != null);
        // 编辑 lies behind the row until it is swiped aside.
        Screens.swipeLeft(row);
        Screens.tap(row, "编辑");
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(AddCarActivity.class.getName(), next.getComponent().getClassName());
        AddCarActivity edit = Robolectric.buildActivity(AddCarActivity.class, next).setup().get();
        Screens.settle(500);
        choosePicture(edit, R.id.iv_discharge, "truck2");
        Screens.layout(edit.getWindow().getDecorView());
        Screens.tap(edit.getWindow().getDecorView(), "保存");
        Screens.settle(1500);
        assertEquals("修改成功", Screens.toast());
        JsonObject edited = listed(plate);
        // After the edit, the licence array must be equal, while the photo array still holds one
        // entry with a different value.
        assertEquals(car.get("drivingLicens"), edited.get("drivingLicens"));
        assertEquals(1, edited.getAsJsonArray("vehiclePhoto").size());
        assertNotEquals(car.get("vehiclePhoto"), edited.get("vehiclePhoto"));
        // The other jobs' tests drive the seeded default car.
        Fleet.api("/api/v1.0/setDefaultVehicle", "{\"id\":\"car1001\"}");
    }

    /** The car with this plate as the next list call shows it, or null. */
    private static JsonObject listed(String plate) throws Exception {
        // Asks for up to 100 cars in one call, so a plate beyond that page reads as absent. The
        // first entry whose numberPlate matches is returned.
        for (JsonElement e : Fleet.api("/api/v1.0/getVehicle", "{\"size\":100}").getAsJsonObject().getAsJsonArray("data")) {
            if (plate.equals(e.getAsJsonObject().get("numberPlate").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Rule: a plate not in the national format (Util.checkPlateNumberFormat) is refused before any call. */
    @Test
    public void malformedPlateIsRefused() throws Exception {
        Fleet.signIn();
        AddCarActivity add = openAddCar();
        ((EditText) add.findViewById(R.id.et_car_no)).setText("粤I1234");
        Screens.layout(add.getWindow().getDecorView());
        Screens.tap(add.getWindow().getDecorView(), "保存");
        Screens.settle(300);
        // The plate 粤I1234 is the only field filled; the expected toast is the plate-format
        // refusal, and the screen must stay open.
        assertEquals("请输入正确的车牌号格式", Screens.toast());
        assertTrue(!add.isFinishing());
    }
}
