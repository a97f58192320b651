package com.norletor.app.driver.tencent.uikit.utils;

/**
 * Formats remaining times of countdowns.
 */
public class DateTimeUtil {

    /**
     * Seconds as hours, minutes and seconds, e.g. 3725 gives "1时2分5秒" and 0 gives "0时0分0秒".
     * Negative values count as 0.
     */
    public static String formatSeconds(long seconds) {
        long s = Math.max(0, seconds);
        return (s / 3600) + "时" + (s % 3600 / 60) + "分" + (s % 60) + "秒";
    }

    /**
     * Seconds as hours, minutes and seconds in HTML, each number in the given colour, for
     * Html.fromHtml: 3725 with "#FF3434" gives
     * {@code <font color='#FF3434'>1</font>小时<font color='#FF3434'>2</font>分<font color='#FF3434'>5</font>秒}.
     * Negative values count as 0.
     */
    public static String formatColorSecondsToHour(long seconds, String color) {
        long s = Math.max(0, seconds);
        return colored(s / 3600, color) + "小时" + colored(s % 3600 / 60, color) + "分"
                + colored(s % 60, color) + "秒";
    }

    private static String colored(long value, String color) {
        return "<font color='" + color + "'>" + value + "</font>";
    }
}
