package com.callalia.yuandiyoupin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server times are Unix timestamps in seconds.
 */
public class DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" of a seconds timestamp (String or number); "" when there is no time
     * (empty, "0" or not a number, as for an unpaid order's pay time).
     */
    public static String stampToStr(Object stamp) {
        long seconds;
        try {
            seconds = Long.parseLong(String.valueOf(stamp).trim());
        } catch (NumberFormatException e) {
            return "";
        }
        if (seconds <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
