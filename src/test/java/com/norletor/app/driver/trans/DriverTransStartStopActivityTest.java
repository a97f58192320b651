/*
 * Tests the unloading confirmation screen. The success test grants location, camera and image
 * permissions and feeds a GPS fix. It opens waybill wb5002 from the 进行中 list, enters the unload
 * weight and answers the picture picker with a generated PNG. It then confirms and expects a
 * DriverTransStartStopDialog fragment, with the waybill listed under 待结算 afterwards. The refusal
 * test opens the screen directly, confirms without a picture and expects a toast naming the
 * missing receipt. Both tests find form rows by their visible text through the two helpers.
 */
package com.norletor.app.driver.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.trans.activity.DriverTransStartStopActivity;
import com.norletor.app.driver.trans.fragment.DriverTransportStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * J30: confirm unloading (确认卸货) of a marketplace waybill in transport, with the fields and
 * pictures its process rule asks for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverTransStartStopActivityTest {

    /**
     * Returns the first direct child whose text contains the given text, or null; deeper
     * descendants are not searched one by one.
     */
    private static View child(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (Screens.text(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        return null;
    }

    /**
     * Finds the 卸货重量 row in the edit section and types the weight into its edit_content field;
     * fails the test if there is no such row.
     */
    private static void unloadWeight(DriverTransStartStopActivity screen, String weight) {
        View field = child(screen.findViewById(R.id.layout_edit), "卸货重量");
        assertNotNull("no unload weight field", field);
        ((EditText) field.findViewById(R.id.edit_content)).setText(weight);
    }

    @Test
    public void driverConfirmsUnloadingWithWeightAndReceipt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the location is simulated, and the fix carries the
        // current time.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(118.7213);
        here.setLatitude(31.9532);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);

        MainActivity main = Freight.main("action_home_data");
        RecyclerView list = Freight.waybills(main, DriverTransportStatusFragment.TYPE_ING, "进行中");
        View row = Freight.row(list, "wb5002");
        assertNotNull("seeded waybill in transport not listed", row);
        Intent next = Freight.tap(main, row.findViewById(R.id.tv_bottom_right), 100);
        assertEquals(DriverTransStartStopActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes the check fail when the extra is missing, so the screen must
        // be opened explicitly in its unloading mode.
        assertFalse(next.getBooleanExtra("isStart", true));

        DriverTransStartStopActivity screen = Robolectric.buildActivity(DriverTransStartStopActivity.class, next).setup().get();
        Screens.settle(1000);
        unloadWeight(screen, "30.6");

        View receipt = child(screen.findViewById(R.id.layout_image), "卸货回单");
        assertNotNull("no unloading receipt slot", receipt);
        // Tapping the receipt slot's upload image opens the picture picker, which leaves its
        // result listener in PictureSelectionConfig.listener.
        Screens.tapPicture(receipt, R.id.iv_upload);
        Screens.settle(100);
        // The picture picker answers with the photo the driver took.
        File photo = new File(app.getCacheDir(), "discharge.png");
        // A 64×48 gray bitmap is written as PNG to the cache directory, so the picked media points
        // at a real, readable file.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // The same absolute path is set as the path, the Android Q path and the real path.
        media.setAndroidQToPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        // A non-null listener shows that the tap opened the picker; its onResult call stands in
        // for the driver choosing the photo.
        assertNotNull("no picture picker opened", PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Screens.settle(1500);

        Screens.tap(screen.getWindow().getDecorView(), "确认卸货");
        Screens.settle(2000);
        Screens.show("unload_done", screen.getWindow().getDecorView());
        // The success dialog is found among the screen's fragments by its simple class name.
        assertTrue("no success dialog", screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("DriverTransStartStopDialog")));

        // A fresh MainActivity is started so that the lists reload and show the waybill's new
        // state.
        RecyclerView settle = Freight.waybills(Freight.main("action_home_data"), DriverTransportStatusFragment.TYPE_WAIT, "待结算");
        assertNotNull("unloaded waybill not waiting for settlement", Freight.row(settle, "wb5002"));
    }

    @Test
    public void unloadingWithoutTheReceiptPictureIsRefused() throws Exception {
        Freight.main(null);
        Intent open = DriverTransStartStopActivity.open(RuntimeEnvironment.getApplication(), "wb5002", "rule-online",
                "中型废钢31.0吨", false);
        DriverTransStartStopActivity screen = Robolectric.buildActivity(DriverTransStartStopActivity.class, open).setup().get();
        Screens.settle(1000);
        unloadWeight(screen, "30.6");
        Screens.tap(screen.getWindow().getDecorView(), "确认卸货");
        Screens.settle(200);
        assertEquals("请上传：卸货回单", Screens.toast());
        // The submit button is still enabled after the refusal, so the driver can add the picture
        // and confirm again.
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
    }
}
