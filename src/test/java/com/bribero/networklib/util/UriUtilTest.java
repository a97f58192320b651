package com.bribero.networklib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payload of "my QR code" (J12) is read back by the scanner as a user link.
 */
@RunWith(RobolectricTestRunner.class)
public class UriUtilTest {

    @Test
    public void userLinkRoundTripsAndForeignLinksAreIgnored() {
        Pair<String, String> pair = UriUtil.checkPath(UriUtil.createUser("u10001"));
        assertTrue(UriUtil.isUser(pair.first));
        assertEquals("u10001", pair.second);
        Pair<String, String> foreign = UriUtil.checkPath("https://example.com/user/u10001");
        assertEquals("", foreign.first);
        assertEquals("", foreign.second);
    }
}
