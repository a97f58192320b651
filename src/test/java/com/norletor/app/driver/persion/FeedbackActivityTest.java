/*
 * Drives the feedback screen under Robolectric in two cases. Reached from the 我的 tab through Mine,
 * a unique text is submitted and must appear as the last entry of the signed-in driver's feedback
 * list kept by Accounts. Built directly, a 401-character text must be refused with a toast while
 * the screen stays open.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.persion.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J13: send feedback from 我的→意见反馈.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackReachesTheServer() throws Exception {
        // Mine.open() signs in as SignIn.PHONE, so the later Accounts lookup reads the account
        // this tap used; null means the label started no screen within 3 s.
        Intent next = Mine.open().tap("意见反馈");
        assertNotNull(next);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("意见反馈"));
        // The nanoTime suffix makes the text unique per run, so a match on the newest entry proves
        // this submission arrived, not an earlier run's.
        String content = "装货地址导航不准 " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_contact_information)).setText("13800000000");
        Screens.tap(screen.getWindow().getDecorView(), "提交");
        Screens.settle(1500);
        assertEquals("提交成功", Screens.toast());
        assertTrue(screen.isFinishing());
        // The newest entry is the last one, picked with size() - 1.
        JsonArray sent = Accounts.data(SignIn.PHONE).getAsJsonArray("feedback");
        assertEquals(content, sent.get(sent.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void contentOver400CharactersIsRefused() throws Exception {
        // new char[401] with every '\0' replaced gives 401 copies of one character, one past the
        // 400 in the expected message; the test only idles, as no server answer is awaited.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_feedback_content)).setText(new String(new char[401]).replace('\0', '慢'));
        ((EditText) screen.findViewById(R.id.et_contact_information)).setText("13800000000");
        Screens.tap(screen.getWindow().getDecorView(), "提交");
        Screens.idle();
        assertEquals("反馈内容不能超过400字", Screens.toast());
        assertFalse(screen.isFinishing());
    }
}
