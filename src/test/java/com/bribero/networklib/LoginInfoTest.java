package com.bribero.networklib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A refresh token marks a signed-in user; the app's client credentials have none.
 */
public class LoginInfoTest {

    @Test
    public void signedInOnlyWithARefreshToken() {
        assertTrue(new LoginInfo("a", "Bearer", "r", 7200, "app").isLogin());
        assertFalse(new LoginInfo("client", "Basic", null, 0, null).isLogin());
        assertFalse(new LoginInfo("client", "Basic", "", 0, null).isLogin());
    }
}
