/*
 * Checks the update offer that MainActivity shows after asking for the latest version. withVersion
 * publishes a version through system properties and a small file in the temp folder for one body,
 * then clears them. One test publishes code 999, taps the update button, waits for the installer
 * intent and checks the toast and the downloaded file. The other publishes the installed version
 * code and expects no update dialog.
 */
package com.norletor.app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norletor.app.driver.util.SDCardUtils;
import com.norletor.app.driver.util.Util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * J02: MainActivity asks the server for the latest version and offers the update.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityUpdateTest {

    /**
     * Runs the body while the stand-in's operator has published a newer version (the stand-in's own
     * system properties, with an app file it serves), then withdraws it.
     */
    private static void withVersion(int versionCode, Runnable body) throws Exception {
        File apk = new File(System.getProperty("java.io.tmpdir"), "driver-2.0.0.apk");
        // Twenty ASCII bytes; the download test compares the saved file's length against this
        // content's length.
        Files.write(apk.toPath(), "PK stand-in app file".getBytes(StandardCharsets.US_ASCII));
        try {
            System.setProperty("backend.version.file", apk.getAbsolutePath());
            System.setProperty("backend.version.code", String.valueOf(versionCode));
            System.setProperty("backend.version.name", "2.0.0");
            System.setProperty("backend.version.desc", "<p>修复装货导航问题</p>");
            body.run();
        } finally {
            // Runs in finally so the properties and the file are gone for later tests even when
            // the body throws.
            for (String key : new String[]{"file", "code", "name", "desc"}) System.clearProperty("backend.version." + key);
            apk.delete();
        }
    }

    /**
     * Polls for up to 6 s. Started intents with another action are read and dropped, and the
     * looper settles 50 ms only when nothing was waiting, so a backlog of other intents drains
     * without delay; null on timeout.
     */
    private static Intent waitFor(MainActivity main, String action) throws InterruptedException {
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) return next;
            if (next == null) Screens.settle(50);
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The download is saved under the external storage base folder checked at the end, so the
        // write permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clears FileProvider's static folder cache so a content uri for the downloaded file is
        // built from this test's folders.
        Screens.freshFileProvider();
        // 999 is taken to be above the installed version code, so the update dialog is expected.
        withVersion(999, () -> {
            try {
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                Screens.settle(2000);
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertNotNull("no update dialog", dialog);
                View view = dialog.getWindow().getDecorView();
                Screens.show("update_dialog", view);
                assertTrue(Screens.text(view).contains("修复装货导航问题"));

                Screens.tap(view, "立即更新");
                Intent install = waitFor(main, Intent.ACTION_VIEW);
                assertNotNull("no installer started", install);
                // The APK MIME type shows the started intent is an install of the downloaded file.
                assertEquals("application/vnd.android.package-archive", install.getType());
                assertEquals("下载完成", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                assertEquals("PK stand-in app file".length(), new File(SDCardUtils.getSDCardBaseDir() + "/lyzs.apk").length());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void versionNotNewerThanInstalledShowsNoDialog() throws Exception {
        // Publishing exactly the installed code tests the boundary: an equal version is not newer.
        withVersion(Util.getVersionCode(RuntimeEnvironment.getApplication()), () -> {
            try {
                Robolectric.buildActivity(MainActivity.class).setup().get();
                Screens.settle(2000);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Another dialog may be shown, so only a dialog without the tv_update view counts
                // as passing.
                assertTrue(dialog == null || dialog.findViewById(R.id.tv_update) == null);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
