/*
 * Walks the app's first start under Robolectric. It resolves the launcher activity of the app's
 * package, checks that it shows the privacy tip dialog, taps agree, and builds MainActivity from
 * the intent the welcome screen started. It then taps the other three tabs, expecting each to
 * start LoginActivity, and checks the home tab's banner, tile list and text. Screens does the
 * looper idling, label taps and screen output.
 */
package com.norletor.app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.persion.activity.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity as a phone does, agrees to the privacy tip
 * as a first-time user, and reaches MainActivity's home tab with the banners and tiles the backend
 * stand-in serves; the other tabs ask for a login. Each screen is printed and drawn (target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughPrivacyTipToMainActivity() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null when no activity in the package handles MAIN with the LAUNCHER category; the
        // assertion below then names the cause.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity", info);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Making the intent explicit hands the activity the same intent a launcher start would.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        FragmentActivity welcome = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.idle();
        DialogFragment tip = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("PrivacyTipFragment");
        assertNotNull("privacy tip not shown", tip);
        View dialog = tip.getDialog().getWindow().getDecorView();
        Screens.show("welcome_privacy_tip", dialog);

        Screens.tap(dialog, "同意");
        Screens.idle();
        // Robolectric records started activities instead of launching them, so the next screen is
        // built by hand from this intent.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the main looper for 3 s so answers from network threads reach the home tab before
        // it is checked.
        Screens.settle(3000);
        // The other three tabs ask a first-time user to sign in; the home tab stays.
        for (String tab : new String[]{"货源", "运单", "我的"}) {
            Screens.tap(main.getWindow().getDecorView(), tab);
            Screens.idle();
            Intent login = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            Thread.sleep(450);
        }
        View home = main.getWindow().getDecorView();
        Screens.show("main_home", home);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // Passes only with both an adapter and at least one item, so an empty banner also fails.
        assertTrue("no banners from the backend", banner.getAdapter() != null && banner.getRealCount() > 0);
        RecyclerView tiles = home.findViewById(R.id.rc_home_opt);
        assertTrue("no tiles from the backend", tiles.getAdapter().getItemCount() > 0);
        assertTrue(Screens.text(home).contains("车辆管理"));
    }
}
