// Stand-in for the Aliyun player demo's TimeFormater: reads an STS expiration time.
package com.aliyun.player.alivcplayerexpand.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormater {
    /** Seconds since the epoch of a GMT time like "2021-06-01T08:00:00Z"; 0 when it is missing or unreadable. */
    public static long getExpirationInGMTFormat(String expiration) {
        if (expiration == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(expiration).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
