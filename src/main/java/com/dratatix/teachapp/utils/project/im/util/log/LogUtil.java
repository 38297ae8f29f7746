/*
 * Writes UI info messages to Android's log under one fixed tag.
 */
package com.dratatix.teachapp.utils.project.im.util.log;

import android.util.Log;

/**
 * 云信模块界面日志
 */
public class LogUtil {
    private static final String TAG_UI = "ui";

    public static void ui(String msg) {
        Log.i(TAG_UI, msg);
    }
}
