package com.dratatix.teachapp.ui.view.record;

import android.util.Log;

/**
 * Static logging helpers that all write under one shared tag. Every method returns -1 when nothing
 * is logged.
 */
public final class PPLog {
    /**
     * Debug mode.
     */
    private static boolean isDebugMode = true;
    /**
     * Default Tag.
     */
    private static String defaultTag = "AudioRecord";

    /**
     * Disable utility class.
     */
    private PPLog() {
    }

    /**
     * Returns whether debug logging is on.
     *
     * @return true for debug and false for release
     */
    public static boolean isDebug() {
        return isDebugMode;
    }

    /**
     * You can modify defaultTag, the default is "AudioRecord".
     *
     * @param defaultTag tag
     */
    public static void setTag(String defaultTag) {
        PPLog.defaultTag = defaultTag;
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param o msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int i(Object o) {
        if (isDebug() && o != null) {
            return Log.i(defaultTag, o.toString());
        } else {
            return -1;
        }
    }

    /**
     * Prints log information with the default tag, debug mode is on by default.
     *
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int i(String msg) {
        if (isDebug() && msg != null) {
            return Log.i(defaultTag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int d(String msg) {
        if (isDebug() && msg != null) {
            return Log.d(defaultTag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int e(String msg) {
        if (isDebug() && msg != null) {
            return Log.e(defaultTag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int w(String msg) {
        if (isDebug() && msg != null) {
            return Log.w(defaultTag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int v(String msg) {
        if (isDebug() && msg != null) {
            return Log.v(defaultTag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param tag tag
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int v(String tag, String msg) {
        if (isDebug() && msg != null) {
            return v("[" + tag + "] " + msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param tag tag
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int d(String tag, String msg) {
        // Delegates to the one-argument d. The null and debug checks run again there.
        if (isDebug() && msg != null) {
            return d("[" + tag + "] " + msg);
        } else {
            return -1;
        }
    }

    /**
     * Prints log information with the tag prefixed to the message, debug mode is on by default.
     *
     * @param tag tag
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int i(String tag, String msg) {
        if (isDebug() && msg != null) {
            return i("[" + tag + "] " + msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param tag tag
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int w(String tag, String msg) {
        if (isDebug() && msg != null) {
            return w("[" + tag + "] " + msg);
        } else {
            return -1;
        }
    }

    /**
     * Print the log information, debug mode is on by default.
     *
     * @param tag tag
     * @param msg msg
     * @return int the result of the Log call if logged, otherwise return -1.
     */
    public static int e(String tag, String msg) {
        if (isDebug() && msg != null) {
            return e("[" + tag + "] " + msg);
        } else {
            return -1;
        }
    }
}
