/*
 * Shows messages through the app's GlobalToast.
 */
package com.dratatix.teachapp.utils.project.im.util;

import android.content.Context;

import com.dratatix.teachapp.utils.common.GlobalToast;

/**
 * 云信模块的提示
 */
public class ToastHelper {
    /**
     * The context is not needed when the text is already given.
     */
    public static void showToast(Context context, String text) {
        GlobalToast.show(text);
    }

    public static void showToast(Context context, int resId) {
        // The context serves only to resolve the string resource.
        GlobalToast.show(context.getString(resId));
    }
}
