package com.norletor.app.driver.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
        Screens.freshFileProvider();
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
            Screens.tap(pad, String.valueOf(c));
        }
    }

    /**
     * Lays the screen out, then clicks the view with the given id in the row at position.
     */
    public static void clickInRow(Activity activity, RecyclerView list, int position, int viewId) {
        Screens.layout(activity.getWindow().getDecorView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View target = viewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(viewId);
        target.performClick();
    }
}
