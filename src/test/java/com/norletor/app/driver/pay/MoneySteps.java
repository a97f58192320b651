package com.norletor.app.driver.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper for the money screens: the next activity started from the application context,
 * typing a code on a dialog's number pad, and clicking a view inside a list row.
 */
public final class MoneySteps {

    private MoneySteps() {
    }

    /**
     * The next activity started from the application context (PayActivity.pay(), openLY()...).
     */
    public static Intent startedFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Shows a fragment on its own in a plain FragmentActivity. Used for the 我的 tab
     * (PersonFragment): a signed-in MainActivity never settles under the test looper, as its home
     * tab keeps re-querying the trace distance.
     */
    public static FragmentActivity host(Fragment fragment) throws Exception {
        // FileProvider keeps its roots in a static cache built from the first test's temporary
        // external-files dir; each test has a new one, so PersonFragment's getUriForFile would fail.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Waits up to the given time for a shown dialog that holds the given view id.
     */
    public static Dialog awaitDialog(int viewId, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
            }
            if (System.currentTimeMillis() > end) return null;
            Screens.settle(50);
        }
    }

    /**
     * Taps the digits on the number pad (R.id.inputMethodView) of an input dialog.
     */
    public static void typeOnPad(Dialog dialog, String digits) {
        ViewGroup pad = dialog.findViewById(R.id.inputMethodView);
        for (char c : digits.toCharArray()) {
            key(pad, String.valueOf(c)).performClick();
        }
    }

    private static View key(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
            if (child instanceof ViewGroup) {
                View found = key((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lays the screen out, then clicks the view with the given id in the row at position.
     */
    public static void clickInRow(Activity activity, RecyclerView list, int position, int viewId) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View target = viewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(viewId);
        target.performClick();
    }

    /**
     * Runs the looper until a toast with the given text shows or the time is up; returns the last toast.
     */
    public static String awaitToast(String expected, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        String toast = Screens.toast();
        while (!expected.equals(toast) && System.currentTimeMillis() < end) {
            Screens.settle(50);
            toast = Screens.toast();
        }
        return toast;
    }
}
