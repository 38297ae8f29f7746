// Stand-in for the Aliyun svideo common DateTimeUtils: reformats the server's date texts.
package com.aliyun.svideo.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeUtils {
    /** "2021-06-01 08:30:00" (or with a 'T') in the given pattern, e.g. "MM-dd HH:mm"; unreadable text is returned as is. */
    public static String dateFormat(String dateTime, String pattern) {
        return format(dateTime == null ? null : dateTime.replace('T', ' '), "yyyy-MM-dd HH:mm:ss", pattern);
    }

    /** "2021-06-01" (anything after the day is ignored) in the given pattern, e.g. "yyyy-MM"; unreadable text is returned as is. */
    public static String dayDateFormat(String date, String pattern) {
        return format(date, "yyyy-MM-dd", pattern);
    }

    private static String format(String text, String from, String to) {
        if (text == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(to, Locale.getDefault()).format(new SimpleDateFormat(from, Locale.getDefault()).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }
}
