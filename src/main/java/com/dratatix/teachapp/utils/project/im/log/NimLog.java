/*
 * Passes info messages straight to Android's Log under the caller's tag.
 */
package com.dratatix.teachapp.utils.project.im.log;

import android.util.Log;

/**
 * 云信模块日志
 */
public class NimLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
