package com.dratatix.teachapp.ui.view.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A day of a CalendarView (month 1 to 12), with the scheme it may carry: a mark's colour and
 * text. toString, "yyyyMMdd", is the key of the map given to CalendarView.setSchemeDate. The
 * day's lunar date, festivals and solar term are worked out when asked for.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * 0 for Sunday to 6 for Saturday.
     */
    public int getWeek() {
        return toJavaCalendar().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * The day's first moment, local time.
     */
    public long getTimeInMillis() {
        return toJavaCalendar().getTimeInMillis();
    }

    private java.util.Calendar toJavaCalendar() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * The lunar date of this day (the year is the one in which its lunar year begins).
     */
    public Calendar getLunarCalendar() {
        ChineseCalendar chinese = chinese();
        Calendar lunar = new Calendar();
        lunar.setYear(chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637);
        lunar.setMonth(chinese.get(ChineseCalendar.MONTH) + 1);
        lunar.setDay(chinese.get(ChineseCalendar.DAY_OF_MONTH));
        return lunar;
    }

    /**
     * The lunar month when this day falls in a leap month, else 0.
     */
    public int getLeapMonth() {
        ChineseCalendar chinese = chinese();
        return chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? chinese.get(ChineseCalendar.MONTH) + 1 : 0;
    }

    private ChineseCalendar chinese() {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(getTimeInMillis());
        return chinese;
    }

    /**
     * The fixed-date festival on this day, or "".
     */
    public String getGregorianFestival() {
        switch (month * 100 + day) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1225: return "圣诞节";
            default: return "";
        }
    }

    /**
     * The lunar festival on this day, or "".
     */
    public String getTraditionFestival() {
        if (getLeapMonth() == 0) {
            Calendar lunar = getLunarCalendar();
            switch (lunar.month * 100 + lunar.day) {
                case 101: return "春节";
                case 115: return "元宵节";
                case 505: return "端午节";
                case 707: return "七夕";
                case 815: return "中秋节";
                case 909: return "重阳节";
                case 1208: return "腊八节";
                default:
            }
        }
        java.util.Calendar next = toJavaCalendar();
        next.add(java.util.Calendar.DAY_OF_MONTH, 1);
        Calendar tomorrow = new Calendar();
        tomorrow.setYear(next.get(java.util.Calendar.YEAR));
        tomorrow.setMonth(next.get(java.util.Calendar.MONTH) + 1);
        tomorrow.setDay(next.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar lunarTomorrow = tomorrow.getLunarCalendar();
        return lunarTomorrow.month == 1 && lunarTomorrow.day == 1 && tomorrow.getLeapMonth() == 0 ? "除夕" : "";
    }

    private static final String[] SOLAR_TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑",
            "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒",
            "立春", "雨水", "惊蛰"};

    /**
     * The solar term that begins on this day (Beijing time), or "": the day in which the sun's
     * longitude passes a multiple of 15 degrees, 0 being 春分.
     */
    public String getSolarTerm() {
        java.util.Calendar start = java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        start.clear();
        start.set(year, month - 1, day);
        int before = (int) (sunLongitude(start.getTimeInMillis()) / 15);
        int after = (int) (sunLongitude(start.getTimeInMillis() + 86400000L) / 15);
        return before == after ? "" : SOLAR_TERMS[after];
    }

    /**
     * The sun's apparent longitude in degrees at a moment, by the low-precision solar formulas
     * (good to about 0.01 degree).
     */
    private static double sunLongitude(long millis) {
        double t = (millis / 86400000.0 + 2440587.5 - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double longitude = l0 + c - 0.00569 - 0.00478 * Math.sin(Math.toRadians(125.04 - 1934.136 * t));
        return (longitude % 360 + 360) % 360;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
