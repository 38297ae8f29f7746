/*
 * Reads the screen width from the context's display metrics, and the status bar height through
 * StatusBarUtils, both in pixels.
 */
package com.dratatix.teachapp.utils.common;

import android.app.Activity;
import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        return StatusBarUtils.getStatusHeight(activity);
    }
}
