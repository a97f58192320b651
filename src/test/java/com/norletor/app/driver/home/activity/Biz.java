package com.norletor.app.driver.home.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
        grantMedia();
    }

    /** Signs in as the seeded driver who is also a supplier and a supply company. */
    public static void signInAsSupplier() throws Exception {
        assertNotNull("sign-in failed", SignIn.asSupplier());
        grantMedia();
    }

    /** Signs in as the seeded driver of that supply company who is not a supplier. */
    public static void signInAsGrader() throws Exception {
        assertNotNull("sign-in failed", SignIn.asGrader());
        grantMedia();
    }

    private static void grantMedia() {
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
}
