package com.norletor.app.driver.trans;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;

import org.robolectric.Robolectric;

/**
 * Test helper for the freight jobs: signs in and opens MainActivity on a tab, and finds rows and
 * texts on a screen as a user would see them.
 */
public final class Freight {

    private Freight() {
    }

    /**
     * Signs in as the seeded driver, then opens MainActivity with the given "action" extra (null
     * for the home tab), as the app's own callers do.
     */
    public static MainActivity main(String action) throws Exception {
        Intent login = SignIn.asDriver();
        assertNotNull("sign-in failed", login);
        Intent intent = new Intent(login);
        if (action != null) intent.putExtra("action", action);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.settle(2500);
        return main;
    }

    /** The activity the given tap starts (after settling for ms), or null. */
    public static Intent tap(android.app.Activity activity, View view, long ms) throws InterruptedException {
        Screens.drain(activity);
        view.performClick();
        Screens.settle(ms);
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The view of the shown fragment of the given class in MainActivity (a tab), or null. */
    public static View tab(MainActivity main, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        return null;
    }

    /**
     * The list of the given tab (DriverTransportStatusFragment.TYPE_*) of the 运输订单 page, after
     * tapping that tab's title.
     */
    public static androidx.recyclerview.widget.RecyclerView waybills(MainActivity main, int type, String title)
            throws InterruptedException {
        View page = tab(main, com.norletor.app.driver.trans.fragment.DriverTransportOrderFragment.class);
        Screens.tap(page, title);
        // The pages slide to the tab tapped.
        Screens.pass(1000);
        page.findViewById(R.id.viewpager).computeScroll();
        Screens.settle(1500);
        Screens.layout(main.getWindow().getDecorView());
        androidx.fragment.app.Fragment order = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.norletor.app.driver.trans.fragment.DriverTransportOrderFragment)
                .findFirst().get();
        for (androidx.fragment.app.Fragment f : order.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == type && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    /** Taps 取消报价 on a row of 待摘牌 and confirms it (确定); answers the toast. */
    public static String cancelQuote(View row) throws InterruptedException {
        Screens.tap(row, "取消报价");
        Screens.settle(100);
        View confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.text(confirm).contains("是否确认取消报价？"));
        Screens.tap(confirm, "确定");
        Screens.settle(1500);
        return Screens.toast();
    }

    /**
     * The first shown row of the list whose text contains the given text, scrolling the list down
     * as a finger would until it shows whole or the list ends; null when none. After each scroll
     * the user waits for the page the list may ask for at its end.
     */
    public static View row(RecyclerView list, String text) throws InterruptedException {
        while (true) {
            View found = null;
            for (int i = 0; i < list.getChildCount() && found == null; i++) {
                if (Screens.text(list.getChildAt(i)).contains(text)) found = list.getChildAt(i);
            }
            if (found != null && found.getBottom() <= list.getHeight()) return found;
            int before = list.computeVerticalScrollOffset();
            if (found != null) {
                Screens.scrollTo(found);
            } else {
                list.scrollBy(0, list.getHeight() / 2);
            }
            if (list.computeVerticalScrollOffset() == before) return found;
            Screens.pass(1000);
            Screens.settle(300);
        }
    }

    /** The first shown TextView under root whose text equals the given text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
