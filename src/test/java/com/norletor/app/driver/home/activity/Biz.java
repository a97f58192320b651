package com.norletor.app.driver.home.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the office jobs (contracts, settlements, ERP forms): signs in, finds a shown
 * text or view and waits for the next screen a screen starts.
 */
public final class Biz {

    private Biz() {
    }

    public static void signIn() throws Exception {
        assertNotNull("sign-in failed", SignIn.asDriver());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The first shown view with this id whose subtree shows the given text, or null. */
    public static View find(View root, int id, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id && Screens.text(root).contains(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), id, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next screen the activity starts. */
    public static Intent next(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            Screens.settle(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the looper until the toast shows the text (or the time is up); answers the last toast. */
    public static String awaitToast(String expected, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        String t = Screens.toast();
        while (!expected.equals(t) && System.currentTimeMillis() < end) {
            Screens.settle(50);
            t = Screens.toast();
        }
        return t;
    }
}
