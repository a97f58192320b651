/*
 * Logs out from the 我的 tab. Mine shows the signed-in fragment, 退出登录 opens an AlertDialog, and its
 * positive button is tapped. The test then expects a MainActivity Intent carrying action=logout,
 * the 退出成功 toast and no stored login.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J07: log out from 我的 (退出, confirmed in a dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    @Test
    public void confirmedLogoutEndsTheSession() throws Exception {
        Mine mine = Mine.open();
        Screens.show("mine", mine.person.requireView());
        assertTrue(Screens.text(mine.person.requireView()).contains("安全驾驶，准时送达"));

        Screens.tap(mine.person.requireView(), "退出登录");
        // The dialog is shown through the looper, so idling first lets getLatestDialog() find it.
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE), "退出");
        Intent next = null;
        // Reads every Intent the host started, waiting 3 s for the first and 200 ms for each
        // further one. It keeps the last one whose action extra is logout, so other started
        // screens do not hide it.
        for (Intent i = Screens.next(mine.host, 3000); i != null; i = Screens.next(mine.host, 200)) {
            if ("logout".equals(i.getStringExtra("action"))) next = i;
        }
        assertNotNull("logout did not restart MainActivity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("退出成功", Screens.toast());
        assertFalse(UserInfoUtil.getInstants().isLogin());
    }
}
