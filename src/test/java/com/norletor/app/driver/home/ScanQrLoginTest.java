package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mylhyl.zxing.scanner.ScannerView;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.qr.activity.ScanQrActivity;
import com.norletor.app.driver.qr.activity.ScanQrResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J61: the home page's scan icon opens the scanner; a web page's login code read by it is
 * confirmed by the signed-in driver, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQrLoginTest {

    private ActivityController<MainActivity> home;

    /** The home page polls the location while shown: it is closed after the test. */
    @After
    public void closeHome() {
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void aWebLoginCodeScannedFromHomeIsConfirmed() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class, Fleet.signIn()).setup();
        Screens.settle(1500);
        Screens.drain(home.get());
        Screens.tapPicture(home.get().getWindow().getDecorView(), R.id.iv_scan);
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ScanQrActivity.class.getName(), next.getComponent().getClassName());

        ScanQrActivity scanner = Robolectric.buildActivity(ScanQrActivity.class, next).setup().get();
        // The camera reads the code the web page shows.
        ScannerView camera = scanner.findViewById(R.id.scanner_view);
        camera.getOnScannerCompletionListener().onScannerCompletion(
                new Result("qrlogin:wl-5f21c0", null, null, BarcodeFormat.QR_CODE), null, null);
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanQrResultActivity.class.getName(), shown.getComponent().getClassName());

        ScanQrResultActivity result = Robolectric.buildActivity(ScanQrResultActivity.class, shown).setup().get();
        Screens.show("scan_qr_login", result.getWindow().getDecorView());
        Screens.tap(result.getWindow().getDecorView(), "确定");
        assertEquals("网页版（Chrome）登录已授权", Screens.awaitToast("网页版（Chrome）登录已授权", 3000));
        assertTrue(result.isFinishing());
        // The code is used: a second confirmation is refused.
        String again = Fleet.api("/api/v1.0/qrlogin/app/confirm", "{\"loginKey\":\"wl-5f21c0\"}").toString();
        assertTrue(again, again.contains("二维码已使用"));
    }
}
