/*
 * Opens the settings screen from the 我的 page. There it toggles the notification voice and picks a
 * new quiet-hours start with the time picker. It then reads the NotifyVoiceBean back from SPUtil
 * under a key carrying the user's id. A second test builds the screen directly and checks that a
 * start equal to the 22:00 end is refused with a toast and leaves the shown start unchanged.
 */
package com.norletor.app.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bribero.networklib.util.SPUtil;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.home.activity.SettingActivity;
import com.norletor.app.driver.model.NotifyVoiceBean;
import com.norletor.app.driver.persion.Mine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J14: notification-voice settings (我的→设置), kept per user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Tapping the label that shows the current time must open a TimePickerDialog, since the latest
     * dialog is cast to it. updateTime followed by the positive button sets the time as a user's
     * choice would, and idle lets the posted work run after each step.
     */
    private static void pick(SettingActivity screen, String shown, int hour, int minute) {
        Screens.tap(screen.getWindow().getDecorView(), shown);
        Screens.idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void voiceAndQuietHoursAreStoredForTheUser() throws Exception {
        Intent next = Mine.open().tap("设置");
        assertNotNull(next);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        CompoundButton voice = screen.findViewById(R.id.switch_notify_voice);
        // Defaults for this user: voice on, start 08:00.
        assertTrue(voice.isChecked());
        assertEquals("08:00", ((TextView) screen.findViewById(R.id.tv_notify_start)).getText().toString());

        Screens.tap(screen.getWindow().getDecorView(), "消息提示音");
        assertFalse(voice.isChecked());
        // Turning voice off hides the whole time block as GONE, so voice is turned back on before
        // a time can be picked.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_notify_voice).getVisibility());
        Screens.tap(screen.getWindow().getDecorView(), "消息提示音");
        assertTrue(voice.isChecked());
        pick(screen, "08:00", 7, 30);
        assertEquals("07:30", ((TextView) screen.findViewById(R.id.tv_notify_start)).getText().toString());

        // The key carries u10001, so the bean is stored per user; the end stays at its 22:00 since
        // only the start was picked.
        NotifyVoiceBean stored = SPUtil.getObject("notify_voice_bean_u10001", NotifyVoiceBean.class);
        assertTrue(stored.isOpenVoice());
        assertEquals("07:30", stored.getStart());
        assertEquals("22:00", stored.getEnd());
    }

    @Test
    public void startMustBeEarlierThanEnd() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 22:00 equals the end, so it is not earlier and is refused, and the label keeps 08:00.
        pick(screen, "08:00", 22, 0);
        assertEquals("开始时间应该早于结束时间", Screens.toast());
        assertEquals("08:00", ((TextView) screen.findViewById(R.id.tv_notify_start)).getText().toString());
    }
}
