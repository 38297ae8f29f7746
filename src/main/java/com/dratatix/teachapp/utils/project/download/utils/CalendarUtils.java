package com.dratatix.teachapp.utils.project.download.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class CalendarUtils {

    /**
     * The date in the given pattern, e.g. "MM-dd HH:mm".
     */
    public static String formatStringWithDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
