/*
 * Checks password sign-in through the SignIn helper. A seeded driver ends signed in on
 * MainActivity, which then stores the waiting partner-request count. A wrong password and a
 * non-driver account each end with the server's toast, no login state and no started activity.
 */
package com.norletor.app.driver.persion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bribero.networklib.util.SPUtil;
import com.norletor.app.driver.MainActivity;
import com.norletor.app.driver.Screens;
import com.norletor.app.driver.SignIn;
import com.norletor.app.driver.persion.activity.LoginActivity;
import com.norletor.app.driver.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J04: log in with phone and password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void seededDriverSignsInAndReachesMain() throws Exception {
        // asDriver() gives the Intent the login screen started, or null when it started none.
        Intent next = SignIn.asDriver();
        assertNotNull("login did not open MainActivity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserInfoUtil.getInstants().getLoginInfo().isLogin());

        // The main shell then keeps the server's count of partner requests waiting for this user
        // (the seed holds one).
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The count arrives only after MainActivity sets up, so the settle gives that request time
        // before the preference is read.
        Screens.settle(2500);
        // The -1 default tells a missing key apart from a stored count, so 1 can only come from
        // the refresh.
        assertEquals(1, SPUtil.getInt("friend_request_number", -1));
        // Drives MainActivity through pause, stop and destroy so it does not outlive this test.
        main.pause().stop().destroy();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = SignIn.fill(SignIn.PHONE, "wrong-password");
        Screens.settle(2000);
        assertEquals("账号或密码错误", Screens.toast());
        assertFalse(UserInfoUtil.getInstants().getLoginInfo().isLogin());
        // No started activity means the user stays on the login screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void nonDriverAccountIsRefusedAndKeepsNoToken() throws Exception {
        // A supplier account of the stand-in's seed: its password is right, its role is not.
        LoginActivity login = SignIn.fill("13700000009", "supply123");
        Screens.settle(2500);
        assertEquals("您不是司机，无法登录司机端APP", Screens.toast());
        // The role refusal must also leave no stored login, not only block navigation.
        assertFalse(UserInfoUtil.getInstants().getLoginInfo().isLogin());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
