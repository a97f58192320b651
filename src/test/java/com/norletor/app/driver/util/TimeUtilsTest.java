package com.norletor.app.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server-time rules the trip screens rest on (trip start times, trace queries).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    /** Rule: only real dates in the server's forms parse; anything else is a ParseException. */
    @Test
    public void badTimeTextIsAParseException() throws Exception {
        assertEquals("2024-05-06 07:08:00", TimeUtils.dateTimeFormat2(TimeUtils.pStringToDate("2024-05-06 07:08")));
        for (String bad : new String[]{"2024-13-45 10:00:00", "yesterday", "2024-05-06 07:08:09 extra"}) {
            try {
                TimeUtils.pStringToDate(bad);
                fail("parsed " + bad);
            } catch (ParseException expected) {
                // refused
            }
        }
    }
}
