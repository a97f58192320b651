package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.LogisticsManagementActivity;
import com.norletor.app.driver.home.activity.UploadPicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * J21: upload the unloading photos of an arrived trip (a new trip of a new car, arrived; rule
 * rule-car: 卸货回执单 from the gallery, 卸货现场照片 taken on site with the camera) and finish it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPicTest {

    private static File jpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(160, 90, 40));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void arrivedTripIsFinishedWithItsPhotos() throws Exception {
        Fleet.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String id = Fleet.newTrip();
        Fleet.api("/api/v1.0/confirmarrive", "{\"id\":\"" + id + "\"}");
        assertEquals(2, Fleet.status(id));
        LogisticsManagementActivity trips = Robolectric.buildActivity(LogisticsManagementActivity.class).setup().get();
        Screens.settle(1500);
        assertTrue(Fleet.tapStatus(trips.findViewById(R.id.ryl_logistics_list), id));
        Intent next = shadowOf(trips).getNextStartedActivity();
        assertEquals(UploadPicActivity.class.getName(), next.getComponent().getClassName());
        UploadPicActivity upload = Robolectric.buildActivity(UploadPicActivity.class, next).setup().get();
        Screens.settle(1500);
        assertTrue(Screens.text(upload.getWindow().getDecorView()).contains("上传卸货回执单"));
        ShadowActivity shadow = shadowOf(upload);

        // 完成 before any photo: the slip is asked for.
        Screens.layout(upload.getWindow().getDecorView());
        Screens.tap(upload.getWindow().getDecorView(), "完成");
        Screens.settle(300);
        assertEquals("请上传卸货回执单", Screens.toast());

        // 卸货回执单: picked in the gallery.
        Screens.layout(upload.getWindow().getDecorView());
        Screens.tap(upload.findViewById(R.id.rl_upload1), "上传卸货回执单");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertNotNull("gallery not opened", gallery);
        LocalMedia media = new LocalMedia();
        File slip = jpeg(new File(upload.getCacheDir(), "slip.jpg"));
        media.setPath(slip.getPath());
        media.setAndroidQToPath(slip.getPath());
        media.setMimeType("image/jpeg");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Screens.settle(1500);
        assertEquals("卸货回执单上传成功", Screens.toast());

        // Slot 2 (卸货现场照片, livePhotoId): must be taken on site, so only the camera is offered.
        Screens.layout(upload.getWindow().getDecorView());
        Screens.tap(upload.findViewById(R.id.rl_upload2), ((android.widget.TextView) upload.findViewById(R.id.tv_upload_pic2)).getText().toString());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_choose_img).getVisibility());
        Screens.tap(sheet, "拍照");
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        // The camera writes its picture to the EXTRA_OUTPUT uri; the app reads it back through the
        // content resolver (Robolectric can't open a provider's file descriptor on this JDK, so the
        // resolver is handed the bytes the camera wrote).
        android.net.Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        File shot = jpeg(new File(upload.getCacheDir(), "shot.jpg"));
        shadowOf(upload.getContentResolver()).registerInputStream(output, new java.io.FileInputStream(shot));
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Screens.settle(2000);
        // The label of slot 2 comes from whichever of livePhotoId/handPhotoUrl the rule lists last.
        assertTrue(Screens.toast(), Screens.toast().endsWith("照片上传成功"));

        Screens.layout(upload.getWindow().getDecorView());
        Screens.tap(upload.getWindow().getDecorView(), "完成");
        Screens.settle(1500);
        assertEquals("照片上传成功", Screens.toast());
        JsonObject trip = Fleet.logistics(id);
        assertEquals(3, trip.get("status").getAsInt());
        assertEquals(1, trip.getAsJsonArray("livePhotoId").size());
        assertEquals(1, trip.getAsJsonArray("dischargeVoucherUrl").size());
    }
}
