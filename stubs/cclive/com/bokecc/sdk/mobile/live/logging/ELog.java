// Stand-in for the CC live SDK's ELog: its debug log, written to Android's log.
package com.bokecc.sdk.mobile.live.logging;

import android.util.Log;

public class ELog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
