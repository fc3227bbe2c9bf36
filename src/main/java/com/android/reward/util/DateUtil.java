/*
 * Formats dates with SimpleDateFormat in the default locale and time zone, creating a new
 * formatter on each call because the class is not thread-safe.
 */
package com.android.reward.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public enum FormatType {
        yyyyMMdd("yyyy-MM-dd"),
        yyyyMMddHHmmss("yyyy-MM-dd HH:mm:ss");

        /**
         * The SimpleDateFormat pattern that this constant selects.
         */
        final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrDay() {
        return new SimpleDateFormat(FormatType.yyyyMMdd.pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Formats a time given in milliseconds since the epoch, e.g. "1700000000000".
     */
    public static String formatDate(String time, FormatType type) {
        // A non-numeric time throws NumberFormatException; for example, "0" is 1970-01-01 00:00:00
        // UTC, shown in the device's time zone.
        return new SimpleDateFormat(type.pattern, Locale.getDefault()).format(new Date(Long.parseLong(time)));
    }
}
