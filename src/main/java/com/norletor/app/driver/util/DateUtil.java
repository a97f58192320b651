package com.norletor.app.driver.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar arithmetic on dates.
 */
public class DateUtil {

    /**
     * date moved by days (negative goes back); the time of day is kept.
     */
    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
