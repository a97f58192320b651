package com.norletor.app.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Test helper: runs the main looper while answers arrive, taps what a user sees (by its label or
 * picture, only when it is shown at a tappable size), waits for the next screen or toast, prints the
 * text a screen shows and writes a PNG of it under target/screens.
 */
public final class Screens {

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for the given time, so that answers from other threads are delivered.
     */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(25);
        }
        idle();
    }

    /**
     * The text of the latest toast; the app's ToastUtil shows it in a custom view.
     */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : text(view).replace(" | ", "");
    }

    /** The smallest side, in dp, at which a control counts as tappable. */
    static final int MIN_TAP_DP = 24;

    /**
     * Taps the control that shows the given label (a TextView's whole text, an empty field's hint or
     * a content description) under root, as a user does: it must be shown (it and every parent visible) and
     * laid out, and the view that takes the tap (itself or the nearest parent with a listener) at
     * least {@link #MIN_TAP_DP} dp on each side. Answers the view tapped.
     */
    public static View tap(View root, String label) {
        View shown = labelled(laidOut(root), label);
        if (shown == null) throw new AssertionError("no shown control labelled '" + label + "' in: " + text(root));
        return click(shown, label);
    }

    /**
     * Taps the picture-only control with the given id under root: shown, laid out at a tappable size
     * and showing a picture (an image or a background).
     */
    public static View tapPicture(View root, int id) {
        View view = laidOut(root).findViewById(id);
        if (view == null || !shown(view)) throw new AssertionError("picture " + id + " not shown");
        boolean picture = view.getBackground() != null
                || (view instanceof ImageView && ((ImageView) view).getDrawable() != null);
        if (!picture) throw new AssertionError("control " + view.getResources().getResourceEntryName(id) + " shows no picture");
        return click(view, view.getResources().getResourceEntryName(id));
    }

    private static View click(View shown, String name) {
        View target = shown;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.hasOnClickListeners()) target = shown;
        scrollTo(target);
        int min = Math.round(MIN_TAP_DP * target.getResources().getDisplayMetrics().density);
        if (target.getWidth() < min || target.getHeight() < min) {
            throw new AssertionError("'" + name + "' is shown at " + target.getWidth() + "x" + target.getHeight()
                    + " px, too small to tap");
        }
        View over = covering(target);
        if (over == target.getRootView()) throw new AssertionError("'" + name + "' can't come into view");
        if (over != null) {
            throw new AssertionError("'" + name + "' lies under " + over.getClass().getSimpleName()
                    + (over.getId() > 0 ? " " + over.getResources().getResourceEntryName(over.getId()) : ""));
        }
        target.performClick();
        return target;
    }

    /**
     * Scrolls each scrolling parent of view (ScrollView, NestedScrollView, RecyclerView) so that view
     * comes into its sight, as a finger would.
     */
    public static void scrollTo(View view) {
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView
                    || parent instanceof androidx.recyclerview.widget.RecyclerView) {
                parent.requestChildRectangleOnScreen(child, new android.graphics.Rect(rect), true);
            }
            rect.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        }
    }

    /**
     * The view that a finger on the middle of target would reach instead of it (the window's action
     * bar or another control drawn over it), or null; the window's root when that middle lies outside
     * the window, or is reached by nothing though target takes taps (clipped by a parent).
     */
    private static View covering(View target) {
        View top = target.getRootView();
        float[] at = middle(target);
        float x = at[0], y = at[1];
        if (x < 0 || y < 0 || x >= top.getWidth() || y >= top.getHeight()) return top;
        View hit = takes(top, x, y);
        if (hit == null && target.isClickable()) return top;
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == target) return null;
        }
        return hit;
    }

    /** The middle of target in its window's coordinates. */
    private static float[] middle(View target) {
        View top = target.getRootView();
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != top; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            x += v.getLeft() + v.getTranslationX() - parent.getScrollX();
            y += v.getTop() + v.getTranslationY() - parent.getScrollY();
        }
        return new float[]{x, y};
    }

    /**
     * Scrolls view into sight, swipes a finger from right to left across its middle (as to open a
     * row's menu) and lets what it moves settle.
     */
    public static void swipeLeft(View view) {
        scrollTo(view);
        float[] at = middle(view);
        View top = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        float from = at[0] + view.getWidth() / 4f, to = at[0] - view.getWidth() / 4f;
        top.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from, at[1], 0));
        for (int step = 1; step <= 5; step++) {
            top.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + step * 10,
                    android.view.MotionEvent.ACTION_MOVE, from + (to - from) * step / 5, at[1], 0));
        }
        top.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 60, android.view.MotionEvent.ACTION_UP, to, at[1], 0));
        pass(500);
    }

    /** Lets the phone's clock run on by millis, running what falls due (animations, delayed posts). */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The view that takes a touch at (x, y) in view's coordinates, as touches are handed down: topmost child first. */
    private static View takes(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View hit = takes(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (hit != null) return hit;
            }
        }
        // An action bar takes every touch on it.
        boolean bar = view instanceof androidx.appcompat.widget.ActionBarContainer;
        return view.isClickable() || view.isLongClickable() || bar ? view : null;
    }

    /**
     * Taps the control labelled so under root (as {@link #tap}) and answers the screen that from
     * starts next, waiting up to millis; null when none.
     */
    public static Intent tapNext(Activity from, View root, String label, long millis) throws InterruptedException {
        drain(from);
        tap(root, label);
        return next(from, millis);
    }

    /** Taps the labelled control and opens the screen of the given class that it starts, once its answers arrived. */
    public static <T extends Activity> T open(Activity from, View root, String label, Class<T> screen) throws InterruptedException {
        Intent next = tapNext(from, root, label, 0);
        if (next == null) throw new AssertionError(label + " opened nothing");
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(label + " opened " + next.getComponent().getClassName());
        }
        T page = Robolectric.buildActivity(screen, next).setup().get();
        settle(1500);
        return page;
    }

    /** Whether the view and all its parents are visible. */
    public static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private static View labelled(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        CharSequence description = view.getContentDescription();
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        // An empty field shows its hint.
        if (view instanceof TextView && ((TextView) view).length() == 0 && label.contentEquals(String.valueOf(((TextView) view).getHint()))) return view;
        if (description != null && label.contentEquals(description)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = labelled(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the window of root out at phone size when nothing has laid it out yet; answers root. */
    private static View laidOut(View root) {
        View top = root.getRootView();
        if (top.getWidth() == 0 || top.isLayoutRequested()) layout(top);
        return root;
    }

    /** Lays the view out at phone size (1080×1920 px, 360×640 dp at the tests' xxhdpi), so that lists bind their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Empties the record of the screens the activity started. */
    public static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // read and drop
        }
    }

    /** Waits up to the given time for the activity to start another screen; null when none. */
    public static Intent next(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            settle(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the looper until a toast shows the given text or the time is up; answers the last toast. */
    public static String awaitToast(String expected, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        String toast = toast();
        while (!expected.equals(toast) && System.currentTimeMillis() < end) {
            settle(50);
            toast = toast();
        }
        return toast;
    }

    /** The shown dialog whose text contains the given text, or null. */
    public static Dialog dialogWith(String text) {
        Dialog found = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && text(d.getWindow().getDecorView()).contains(text)) found = d;
        }
        return found;
    }

    /**
     * androidx FileProvider keeps the folders of the first test's sandbox in a static cache; each
     * test has its own files folder, so a screen's getUriForFile needs the cache dropped.
     */
    public static void freshFileProvider() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static void show(String name, View view) throws Exception {
        System.out.println("[screen " + name + "] " + text(view));
        int width = 1080, height = 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
