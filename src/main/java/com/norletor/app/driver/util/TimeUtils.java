package com.norletor.app.driver.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting in the device's time zone.
 * <ul>
 * <li>dateTimeFormat1, longToStr2, longToStr3: "yyyy-MM-dd"</li>
 * <li>dateTimeFormat2, dateTimeFormat3, longToStr: "yyyy-MM-dd HH:mm:ss"</li>
 * <li>longToStr4: "yyyy-MM-dd HH:mm"; longToStr5: "MM-dd HH:mm"</li>
 * </ul>
 */
public class TimeUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat format(String pattern) {
        // SimpleDateFormat is not thread-safe, so each call gets its own.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    public static String dateTimeFormat1(Date date) {
        return date == null ? "" : format(DAY).format(date);
    }

    public static String dateTimeFormat2(Date date) {
        return date == null ? "" : format(SECOND).format(date);
    }

    /**
     * The form sent to the server (e.g. a birthday), with the time part.
     */
    public static String dateTimeFormat3(Date date) {
        return date == null ? "" : format(SECOND).format(date);
    }

    public static String longToStr(long millis) {
        return format(SECOND).format(new Date(millis));
    }

    public static String longToStr2(long millis) {
        return format(DAY).format(new Date(millis));
    }

    public static String longToStr3(long millis) {
        return format(DAY).format(new Date(millis));
    }

    public static String longToStr4(long millis) {
        return format(MINUTE).format(new Date(millis));
    }

    public static String longToStr5(long millis) {
        return format("MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * 00:00:00.000 of the day that contains millis.
     */
    public static long getTodayZeroTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The last moment (23:59:59.999) of the day that contains millis: the end of a day range.
     */
    public static long getTodayTwelveTime(long millis) {
        return getTodayZeroTime(millis) + 24L * 60 * 60 * 1000 - 1;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; "yyyy-MM-dd HH:mm" and "yyyy-MM-dd" are accepted too.
     *
     * @throws ParseException for null or any other text
     */
    public static Date pStringToDate(String time) throws ParseException {
        if (time == null) {
            throw new ParseException("null", 0);
        }
        String text = time.trim();
        ParseException failure = null;
        for (String pattern : new String[]{SECOND, MINUTE, DAY}) {
            try {
                return parseWhole(pattern, text);
            } catch (ParseException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        throw failure;
    }

    /**
     * Like SimpleDateFormat.parse, but text left over after the pattern is an error too.
     */
    private static Date parseWhole(String pattern, String text) throws ParseException {
        ParsePosition position = new ParsePosition(0);
        Date date = format(pattern).parse(text, position);
        if (date == null || position.getIndex() != text.length()) {
            throw new ParseException("Unparseable date: \"" + text + "\"",
                    position.getErrorIndex() >= 0 ? position.getErrorIndex() : position.getIndex());
        }
        return date;
    }

    /**
     * Epoch millis of a server time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or a
     * millisecond count). Unreadable text gives the time twelve hours ago, the default start of a
     * trace query.
     */
    public static long getDateFromStr(String time) {
        if (!TextUtils.isEmpty(time) && time.trim().matches("\\d{10,}")) {
            return Long.parseLong(time.trim());
        }
        try {
            return pStringToDate(time).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis() - 12L * 60 * 60 * 1000;
        }
    }

    /**
     * Parses a day ("yyyy-MM-dd", or a longer time whose day part is read); null when unreadable.
     */
    public static Date getStringDate(String day) {
        try {
            return new Date(getTodayZeroTime(pStringToDate(day).getTime()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Checks a start/end pair of picked days and says whether to reject the pick: true (with a
     * toast) when the start is after the end. isStart tells which side was just picked, for the
     * message. Equal days are fine; an empty or unreadable side rejects nothing.
     */
    public static boolean checkDate(boolean isStart, String start, String end) {
        Date startDate = getStringDate(start);
        Date endDate = getStringDate(end);
        if (startDate == null || endDate == null) {
            return false;
        }
        if (startDate.after(endDate)) {
            ToastUtil.showToast(isStart ? "开始时间不能晚于结束时间" : "结束时间不能早于开始时间");
            return true;
        }
        return false;
    }

    /**
     * Any server time (millis, "yyyy-MM-dd HH:mm:ss", ISO "yyyy-MM-ddTHH:mm:ss...") as
     * "yyyy-MM-dd HH:mm:ss"; other text is returned unchanged, null as "".
     */
    public static String formatStringToStandard(String time) {
        Date date = parseAny(time);
        return date == null ? (time == null ? "" : time) : format(SECOND).format(date);
    }

    /**
     * Any server time (as in formatStringToStandard, or "yyyyMMdd") as "yyyy-MM-dd"; other text is
     * returned unchanged, null as "".
     */
    public static String formatStringToYyyyMMdd(String time) {
        Date date = parseAny(time);
        return date == null ? (time == null ? "" : time) : format(DAY).format(date);
    }

    /**
     * The day of a queue step ("yyyy-MM-dd" or a longer time) as "MM-dd"; other text unchanged.
     */
    public static String formatDate(String date) {
        Date parsed = parseAny(date);
        return parsed == null ? (date == null ? "" : date) : format("MM-dd").format(parsed);
    }

    public static String formatDate(long millis) {
        return format("MM-dd").format(new Date(millis));
    }

    /**
     * The time of a queue step ("HH:mm:ss") as "HH:mm"; other text unchanged.
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        String text = time.trim();
        if (text.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) {
            String[] parts = text.split(":");
            return String.format(Locale.CHINA, "%02d:%s", Integer.parseInt(parts[0]), parts[1]);
        }
        Date parsed = parseAny(text);
        return parsed == null ? time : format("HH:mm").format(parsed);
    }

    /**
     * Shows a (request error) message to the user.
     */
    public static void showCount(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    private static Date parseAny(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        if (text.matches("\\d{8}")) {
            try {
                return parseWhole("yyyyMMdd", text);
            } catch (ParseException e) {
                return null;
            }
        }
        text = text.replace('T', ' ').replace('/', '-');
        if (text.length() > 19) {
            text = text.substring(0, 19);
        }
        try {
            return pStringToDate(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
