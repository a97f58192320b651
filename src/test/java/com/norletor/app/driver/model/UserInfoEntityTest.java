/*
 * Checks canLoginDriver step by step on one object. No roles and no UNAUTH mark refuses; UNAUTH
 * alone admits; a supplier is refused despite UNAUTH; setting the driver flag admits again even
 * for a supplier.
 */
package com.norletor.app.driver.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/**
 * The driver-role gate of the login (J04, J05).
 */
public class UserInfoEntityTest {

    @Test
    public void onlyDriversOrUnassignedUnauthUsersMayUseTheDriverApp() {
        UserInfoEntity user = new UserInfoEntity();
        assertFalse("no roles, no UNAUTH mark", user.canLoginDriver());
        user.identifies = Collections.singletonList("UNAUTH");
        assertTrue("new user without roles", user.canLoginDriver());
        user.supplier = true;
        assertFalse("a supplier, even marked UNAUTH", user.canLoginDriver());
        user.driver = true;
        assertTrue("a driver who is also a supplier", user.canLoginDriver());
    }
}
