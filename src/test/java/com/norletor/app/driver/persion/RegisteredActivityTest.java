/*
 * Registers a fresh phone number through RegisteredActivity. fill() requests the SMS code, types
 * the given code and the same password twice, ticks the agreement and taps 注册. One test passes the
 * backend's code and expects a login Intent into MainActivity plus credentials that work at the
 * backend. The other passes a wrong code and expects the server's message and no account.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.R;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.StandInApplication;
import com.norletor.app.driver.persion.activity.RegisteredActivity;
import com.norletor.app.driver.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J05: register with phone, SMS code and password; the app then signs the new user in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {

    /**
     * fill() asserts the code was sent before typing, so a failed send stops the test here; it
     * returns without waiting for the 注册 request.
     */
    private RegisteredActivity fill(String phone, String code) throws Exception {
        RegisteredActivity screen = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_input_phone)).setText(phone);
        View root = screen.getWindow().getDecorView();
        Screens.tap(root, "获取验证码");
        Screens.settle(1500);
        assertEquals("验证码发送成功", Screens.toast());
        ((EditText) screen.findViewById(R.id.et_input_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("abc12345");
        ((EditText) screen.findViewById(R.id.et_agpwd)).setText("abc12345");
        Screens.tap(root, "同意协议");
        Screens.tap(root, "注册");
        return screen;
    }

    @Test
    public void newUserRegistersAndIsSignedIn() throws Exception {
        // A new number per run keeps registration from meeting an existing account.
        String phone = Accounts.freshPhone();
        // The argument is evaluated before fill() runs, so getSmsCode() is read before the code is
        // requested; the test therefore depends on the backend's code being known beforehand.
        RegisteredActivity screen = fill(phone, StandInApplication.backend().getSmsCode());
        Intent next = Screens.next(screen, 8000);
        Screens.show("register_done", screen.getWindow().getDecorView());
        assertNotNull("registration did not open MainActivity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("action"));
        assertTrue(UserInfoUtil.getInstants().getLoginInfo().isLogin());
        // Signing in directly at the backend proves the account exists with this password, beyond
        // the app's own login flag.
        assertNotNull(StandInApplication.backend().signIn(phone, "abc12345"));
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() throws Exception {
        String phone = Accounts.freshPhone();
        RegisteredActivity screen = fill(phone, "000000");
        Screens.settle(1500);
        assertEquals("验证码错误", Screens.toast());
        // By now the refusal has already arrived with the toast, so 100 ms is enough to see that
        // no screen started.
        assertNull(Screens.next(screen, 100));
        // null from signIn means no account accepts this password.
        assertNull(StandInApplication.backend().signIn(phone, "abc12345"));
    }
}
