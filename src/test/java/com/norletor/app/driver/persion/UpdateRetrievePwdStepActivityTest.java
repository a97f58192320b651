/*
 * Exercises the forgot-password flow. open() starts the screen with from=forget, types the phone,
 * requests an SMS code and leaves the toast for the caller to check. A freshly registered number
 * is reset to a new password, and both passwords are then tried at the backend. An unregistered
 * number gets the server's refusal, and the screen stays open with the phone field editable.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.persion.activity.UpdateRetrievePwdStepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J06: set a new login password with an SMS code (LoginActivity 忘记密码 opens it with from=forget).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateRetrievePwdStepActivityTest {

    private UpdateRetrievePwdStepActivity open(String phone) throws Exception {
        // The from=forget extra is what LoginActivity's 忘记密码 passes; the test builds that Intent
        // directly instead of going through the login screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateRetrievePwdStepActivity.class)
                .putExtra("from", "forget");
        UpdateRetrievePwdStepActivity screen = Robolectric.buildActivity(UpdateRetrievePwdStepActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_input_phone)).setText(phone);
        Screens.tap(screen.getWindow().getDecorView(), "获取验证码");
        Screens.settle(1500);
        return screen;
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = Accounts.freshPhone();
        // The account must exist with a known old password, so the reset has something to replace.
        Accounts.register(phone, "old123abc");
        UpdateRetrievePwdStepActivity screen = open(phone);
        assertEquals("发送成功", Screens.toast());
        ((EditText) screen.findViewById(R.id.et_input_code)).setText(StandInApplication.backend().getSmsCode());
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("new456abc");
        ((EditText) screen.findViewById(R.id.confirm_pwd)).setText("new456abc");
        Screens.tap(screen.getWindow().getDecorView(), "同意协议");
        Screens.tap(screen.getWindow().getDecorView(), "确定");
        Screens.settle(1500);
        assertTrue("screen did not close after the reset", screen.isFinishing());
        // The new password must work and the old one must fail, so the reset replaced the
        // credential rather than adding one.
        assertNotNull(StandInApplication.backend().signIn(phone, "new456abc"));
        assertNull(StandInApplication.backend().signIn(phone, "old123abc"));
    }

    @Test
    public void unregisteredPhoneGetsTheServersMessage() throws Exception {
        UpdateRetrievePwdStepActivity screen = open(Accounts.freshPhone());
        assertEquals("该手机号未注册", Screens.toast());
        // After the refusal the phone field stays enabled, so the number can be corrected and the
        // code requested again.
        assertTrue(screen.findViewById(R.id.et_input_phone).isEnabled());
        assertFalse(screen.isFinishing());
    }
}
