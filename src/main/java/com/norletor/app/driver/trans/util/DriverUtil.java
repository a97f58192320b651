/*
 * Shortens a place string to its last two hyphen-separated parts after cutting everything from the
 * first space; null or empty input returns "".
 */
package com.norletor.app.driver.trans.util;

import android.text.TextUtils;

public class DriverUtil {

    public static String subStartEndCity(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains(" ")) {
            str = str.substring(0, str.indexOf(" "));
        }
        if (str.contains("-")) {
            String[] split = str.split("-");
            if (split.length < 3) {
                return str;
            }
            // For example, "a-b-c d" becomes "a-b-c", splits into three parts and returns "b-c";
            // "a-b" has only two parts and is returned whole.
            str = split[split.length - 2] + "-" + split[split.length - 1];
        }
        return str;
    }

}
