package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.home.activity.SelectSupplierActivity;
import com.norletor.app.driver.util.LocationUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test helper for the fleet jobs (cars, ships, trips): signs in, grants what the user grants, hands
 * a picked picture back to the screen that asked the gallery, feeds GPS fixes, and reads the
 * backend stand-in's state as a second client of the same account would (the next list call).
 */
final class Fleet {

    private Fleet() {
    }

    /** Signs in as the seeded driver; answers the Intent of MainActivity that the login opens. */
    static Intent signIn() throws Exception {
        com.norletor.app.driver.Screens.freshFileProvider();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        Intent main = SignIn.asDriver();
        assertNotNull("sign-in failed", main);
        // MainActivity, which the sign-in opens, initialises the Baidu map/location/navigation SDKs.
        com.norletor.app.driver.base.MyApplication.initBaiduMap();
        return main;
    }

    /**
     * On a start form, the user taps 供应商, picks the supplier in the list it opens, and the form
     * gets the picker's answer.
     */
    static void pickSupplier(Activity form, String supplier) throws Exception {
        ShadowActivity shadow = shadowOf(form);
        Screens.tap(form.getWindow().getDecorView(), "供应商");
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        SelectSupplierActivity picker = Robolectric.buildActivity(SelectSupplierActivity.class, asked.intent).setup().get();
        Screens.settle(1000);
        assertTrue(clickCell(picker.findViewById(R.id.rcy_supplier), supplier));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Screens.settle(2000);
    }

    /** The user picks a picture in the gallery the screen opened: it gets back a file Uri. */
    static void pickPicture(Activity activity, String name) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull("no gallery was opened", asked);
        File file = new File(activity.getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 90, 160));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * A GPS fix at lng,lat (optionally from a mock provider). LocationUtil keeps a fix for a minute;
     * as a phone a minute later, that cache is dropped so the next request reads this fix.
     */
    static void fix(double lng, double lat, boolean mock) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        l.setMock(mock);
        shadowOf(lm).simulateLocation(l);
        java.lang.reflect.Field last = LocationUtil.class.getDeclaredField("lastTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /**
     * A fix at lng,lat the given minutes after the last one, as a truck on the road gives it: the
     * phone's clock runs on first, since the location manager hands the trace at most one fix per
     * gather interval (fixes fed at one instant are dropped as too fast).
     */
    static void fixAfter(int minutes, double lng, double lat) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(minutes));
        fix(lng, lat, false);
        com.norletor.app.driver.Screens.idle();
    }

    /** Calls the stand-in as the signed-in account (a second client), answering the JSON body. */
    static JsonElement api(String path, String json) throws Exception {
        return api(SignIn.PHONE, SignIn.PASSWORD, path, json);
    }

    /** Calls the stand-in as the given account (a second client), answering the JSON body. */
    static JsonElement api(String phone, String password, String path, String json) throws Exception {
        JsonObject token = JsonParser.parseString(StandInApplication.backend().signIn(phone, password)).getAsJsonObject();
        HttpURLConnection c = (HttpURLConnection) new URL(StandInApplication.backend().getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token.get("access_token").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while (in != null && (n = in.read(b)) > 0) buf.write(b, 0, n);
            String text = buf.toString("UTF-8");
            return text.isEmpty() ? null : JsonParser.parseString(text);
        }
    }

    /** One row of the account's logistics (as the next list call shows it), or null. */
    static JsonObject logistics(String id) throws Exception {
        for (JsonElement e : api("/api/v1.0/logisticslist", "{\"currentPage\":1,\"size\":500}").getAsJsonObject().getAsJsonArray("data")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static int status(String id) throws Exception {
        JsonObject l = logistics(id);
        return l == null ? -99 : l.get("status").getAsInt();
    }

    /**
     * Taps the status button (tv_status_onclick) of the logistics row with this id in a list
     * screen's RecyclerView; false when the row is not listed.
     */
    static boolean tapStatus(androidx.recyclerview.widget.RecyclerView list, String id) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        int index = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object row = adapter.getData().get(i);
            if (row instanceof com.norletor.app.driver.model.LogisticManagerEntity.DataBean
                    && id.equals(((com.norletor.app.driver.model.LogisticManagerEntity.DataBean) row).id)) index = i;
        }
        if (index < 0) return false;
        int position = index + adapter.getHeaderLayoutCount();
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) return false;
        holder.itemView.findViewById(com.norletor.app.driver.R.id.tv_status_onclick).performClick();
        return true;
    }

    /** Clicks the first cell of a grid/list whose text contains the given text. */
    static boolean clickCell(androidx.recyclerview.widget.RecyclerView list, String text) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        android.view.View cell = clickable(list, text);
        if (cell == null) return false;
        cell.performClick();
        return true;
    }

    /** The innermost view with a click listener whose text contains the given text. */
    private static android.view.View clickable(android.view.View view, String text) {
        if (!com.norletor.app.driver.Screens.text(view).contains(text)) return null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View inner = clickable(group.getChildAt(i), text);
                if (inner != null) return inner;
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    static String dialogText(android.app.Dialog d) {
        return com.norletor.app.driver.Screens.text(d.getWindow().getDecorView());
    }

    /** Presses the positive button of an AlertDialog (framework or AppCompat). */
    static void confirm(android.app.Dialog d) {
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (d instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            Screens.tap(d.getWindow().getDecorView(), "确定");
        }
    }

    /**
     * A car trip on the road (status 5) of a new car of this account, made through the stand-in as
     * the start-transport form sends it; answers the logistics id.
     */
    static String newTrip() throws Exception {
        return newTrip("mill-1", "addr-1", "cargo-1");
    }

    /** The same, to another plant / unloading address / cargo type of the seed. */
    static String newTrip(String mill, String address, String cargo) throws Exception {
        String plate = "苏E" + (10000 + (int) (Math.random() * 89999));
        api("/api/v1.0/addVehicle", "{\"numberPlate\":\"" + plate + "\",\"vehicleType\":\"普通货车\",\"isDefaultVehicle\":\"1\"}");
        String carId = null;
        for (JsonElement e : api("/api/v1.0/getVehicle", "{\"size\":500}").getAsJsonObject().getAsJsonArray("data")) {
            if (plate.equals(e.getAsJsonObject().get("numberPlate").getAsString())) carId = e.getAsJsonObject().get("id").getAsString();
        }
        JsonElement id = api("/api/v1.0/savelogistics", "{\"vehicleId\":\"" + carId + "\",\"pureWeight\":\"20\",\"grossWeight\":\"30\","
                + "\"steelFactoryId\":\"" + mill + "\",\"unloadingAddressId\":\"" + address + "\",\"cargoId\":\"" + cargo + "\",\"secondUserId\":\"sup-1\","
                + "\"supplyUserId\":\"sc-1\",\"configLogisticId\":\"rule-car\",\"departurePoint\":\"118.2,31.5\"}");
        return id.getAsString();
    }

    /** Brings every trip of this nature (car / ferry) on the road or paused to arrived (the driver finished them). */
    static void finishRunningTrips(String nature) throws Exception {
        for (JsonElement e : api("/api/v1.0/logisticslist", "{\"size\":500,\"nature\":\"" + nature + "\"}").getAsJsonObject().getAsJsonArray("data")) {
            JsonObject l = e.getAsJsonObject();
            int st = l.get("status").getAsInt();
            if (st == 0 || st == 5) api("/api/v1.0/confirmarrive", "{\"id\":\"" + l.get("id").getAsString() + "\"}");
        }
    }

    /**
     * A voyage under way (status 5) of a new ship of this account to the wharf addr-2
     * (118.7041,31.9610, fence 3000 m), made through the stand-in; answers the logistics id.
     */
    static String newVoyage() throws Exception {
        String name = "测试" + (100 + (int) (Math.random() * 899));
        api("/api/v1.0/shipinfo/create", "{\"shipName\":\"" + name + "\",\"shipNumber\":\"320111222\",\"shipStandardId\":[],\"shipPhotoId\":[]}");
        String shipId = null;
        for (JsonElement e : api("/api/v1.0/driveinfo/list", "{\"size\":500}").getAsJsonObject().getAsJsonArray("data")) {
            if (name.equals(e.getAsJsonObject().get("shipName").getAsString())) shipId = e.getAsJsonObject().get("id").getAsString();
        }
        JsonElement id = api("/api/v1.0/savelogistics", "{\"vehicleId\":\"" + shipId + "\",\"pureWeight\":\"800\","
                + "\"steelFactoryId\":\"mill-1\",\"unloadingAddressId\":\"addr-2\",\"cargoId\":\"cargo-1\",\"secondUserId\":\"sup-1\","
                + "\"supplyUserId\":\"sc-1\",\"configLogisticId\":\"rule-ferry\",\"departurePoint\":\"118.2,31.5\"}");
        return id.getAsString();
    }
}
