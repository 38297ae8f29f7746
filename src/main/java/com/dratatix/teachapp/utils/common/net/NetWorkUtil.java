/*
 * Both public methods read the active connection through activeNetwork and then classify it.
 * getNetworkType checks in a fixed order: not connected, then Wi-Fi, then non-mobile, and only
 * then maps the mobile subtype to a generation. Any connection that is neither Wi-Fi nor mobile,
 * and any mobile subtype not listed, gives NETWORK_UNKNOWN.
 */
package com.dratatix.teachapp.utils.common.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The current network connection and its kind.
 */
public class NetWorkUtil {

    public enum NetType {
        NETWORK_WIFI, NETWORK_2_G, NETWORK_3_G, NETWORK_4_G, NETWORK_UNKNOWN, NETWORK_NULL
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A null NetworkInfo and a network that exists but is not connected both count as offline.
        return info != null && info.isConnected();
    }

    /**
     * NETWORK_NULL without a connection; mobile connections by their generation.
     */
    public static NetType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NetType.NETWORK_NULL;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.NETWORK_WIFI;
        }
        // Ethernet and other non-mobile types stop here, before the subtype switch, because
        // subtypes only classify mobile links.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetType.NETWORK_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetType.NETWORK_2_G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetType.NETWORK_3_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetType.NETWORK_4_G;
            // Subtypes missing from the lists above, newer ones included, land here rather than in
            // 4G.
            default:
                return NetType.NETWORK_UNKNOWN;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; both callers check
        // for that.
        return cm.getActiveNetworkInfo();
    }
}
