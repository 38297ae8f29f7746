/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default locale and
 * time zone. They format a millisecond time, give today's date parts and weekday names, and count
 * down to a given time.
 */
package com.dratatix.teachapp.utils.project.im.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getNowDateTime(String format) {
        return getDateTimeString(System.currentTimeMillis(), format);
    }

    public static String getDateTimeString(long milliseconds, String format) {
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe; the
        // pattern follows SimpleDateFormat rules.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * 当天日期 yyyy-MM-dd
     */
    public static String getNowDay() {
        return getNowDay("yyyy-MM-dd");
    }

    public static String getNowDay(String format) {
        return getNowDateTime(format);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1-12
     */
    public static int getMonth() {
        // Calendar months run from 0 to 11, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 0 是星期日
     */
    public static String getWeek(int week) {
        // The modulo wraps 7 to 0 and 8 to 1.
        return WEEKS[week % 7];
    }

    /**
     * 距 yyyy-MM-dd HH:mm:ss 的时间还剩多久，时:分:秒（不计整天，同倒计时的显示）；已过或格式不对为 00:00:00
     */
    public static String dateDiff(String time) {
        long left = 0;
        try {
            // Math.max clamps a time already past to 0, and a parse failure leaves 0.
            left = Math.max(0, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime() - System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long seconds = left / 1000;
        // Worked example: 1 day, 2 hours, 3 minutes and 4 seconds left is 93784 s, which gives
        // 02:03:04 because hours are taken mod 24.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }
}
