/*
 * Opens the signed-in driver's QR screen from the 我的 tab and waits for the code image. It decodes
 * the image with ZXing and compares the text with the user link for u10001. It then taps 保存 and
 * expects a toast naming the saved path. NATIVE graphics mode gives real bitmap pixels for the
 * decode.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribero.networklib.util.UriUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.persion.activity.ShowQrActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J12: show and save my QR code (我的→二维码).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowQrActivityTest {

    @Test
    public void myCodeCarriesMyUserLinkAndIsSaved() throws Exception {
        // Grants both the older storage permissions and the newer media ones, so saving does not
        // stop at a permission request on either kind of API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent next = Mine.open().tapPicture(R.id.iv_show_qr);
        assertNotNull(next);
        ShowQrActivity screen = Robolectric.buildActivity(ShowQrActivity.class, next).setup().get();
        View save = screen.findViewById(R.id.btn_save);
        ImageView code = screen.findViewById(R.id.iv_qr);
        // Polls in 50 ms steps for at most 8 s; if no image appears, the loop just ends and the
        // later assert reports it.
        long end = System.currentTimeMillis() + 8000;
        // The code is drawn once the avatar has loaded (or failed to).
        while (code.getDrawable() == null && System.currentTimeMillis() < end) Screens.settle(50);
        Screens.show("show_qr", screen.getWindow().getDecorView());
        assertEquals("张建国", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull("no code drawn", code.getDrawable());
        assertEquals(View.VISIBLE, save.getVisibility());

        // The pixels are copied row by row into an array of width × height entries, for example
        // 400 × 400 gives 160,000.
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels black and white, and TRY_HARDER makes the reader search
        // more thoroughly. When no code is found, decode throws and the test fails.
        String text = new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        // The expected text comes from the app's own UriUtil.createUser, so the check is that the
        // code carries this user's link, whatever its format.
        assertEquals(UriUtil.createUser("u10001"), text);

        Screens.tap(screen.getWindow().getDecorView(), "保存");
        Screens.settle(500);
        String toast = Screens.toast();
        // Only the prefix is compared because the path varies; the null test keeps startsWith from
        // throwing.
        assertTrue(toast, toast != null && toast.startsWith("已保存到: "));
    }
}
