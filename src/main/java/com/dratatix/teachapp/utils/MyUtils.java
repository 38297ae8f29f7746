package com.dratatix.teachapp.utils;

/**
 * Time helpers for the video segment lists.
 */
public class MyUtils {

    /**
     * Seconds in an "HH:mm:ss" (or "mm:ss") offset, e.g. "00:01:30" gives 90.
     */
    public static int getMs(String time) {
        int seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        return seconds;
    }
}
