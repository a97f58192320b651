package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribero.networklib.util.SPUtil;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * J62 (debug build): long-press 首页 to pick another API base URL; the app stores it and restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeApiDialogTest {

    @Test
    public void pickedHostIsStoredAndTheAppRestarts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(1000);
        Screens.drain(main); // what started before the long-press
        try {
            main.findViewById(R.id.tv_main_home).performLongClick();
            Screens.idle();
            // The dialog is looked up by the fragment tag it was shown with, so a changed tag
            // makes this null and fails the next assertion.
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("change api");
            assertNotNull(dialog);
            View root = dialog.getDialog().getWindow().getDecorView();
            Screens.show("change_api", root);
            RecyclerView list = root.findViewById(R.id.recycler);
            assertEquals(6, list.getAdapter().getItemCount());
            // Without a measure and layout pass the RecyclerView binds no rows, and
            // `findViewHolderForAdapterPosition` would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Position 1 is the second row, and the tap is expected to land on the view showing
            // that URL.
            Screens.tap(list.findViewHolderForAdapterPosition(1).itemView, "https://api-dev.example");
            Screens.idle();

            assertEquals("https://api-dev.example", SPUtil.getString("change_api", null));
            // Started activities are read in order, so the earlier drain is what makes this the
            // intent sent by the restart.
            Intent restart = shadowOf(main).getNextStartedActivity();
            assertNotNull("app not restarted", restart);
            assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
            // `ShadowProcess` records kills instead of ending the JVM, which is why the `finally`
            // block clears them.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            SPUtil.put("change_api", StandInApplication.backend().getBaseUrl());
            ShadowProcess.clearKilledProcesses();
        }
    }
}
