/*
 * Shows short toasts through one shared static Toast, so a new message replaces the current text
 * instead of queueing another toast. The Activity overloads work from any thread by posting to
 * that activity's UI thread. The plain-string overloads act only when already on the main thread.
 * Defaults place the toast at the bottom centre, 128 pixels up.
 */
package com.dratatix.teachapp.utils.common;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.dratatix.teachapp.base.BaseApp;

/**
 * 吐司
 */
public class GlobalToast {
    private static Toast mToast;

    public static void show(Activity activity, final String msg) {
        show(activity, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 128);
    }

    public static void show(Activity activity, final String msg, final int gravity, final int xOffset, final int yOffset) {
        // Toast work must run on the main looper. From any other thread, runOnUiThread of the
        // given activity defers the same steps.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mToast == null) {
                mToast=Toast.makeText(BaseApp.app, msg, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msg);
            }
            mToast.setGravity(gravity, xOffset, yOffset);
            mToast.show();
        } else {
            activity.runOnUiThread(() -> {
                if (mToast == null) {
                    mToast=Toast.makeText(BaseApp.gContext, msg, Toast.LENGTH_SHORT);
                } else {
                    mToast.setText(msg);
                }
                mToast.setGravity(gravity, xOffset, yOffset);
                mToast.show();
            });
        }
    }

    public static void show(Activity activity, final String msg, final int yOffset) {
        show(activity, msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
    }

    public static void show(final String msg) {
        show(msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 128);
    }

    public static void show(final String msg, final int gravity, final int xOffset, final int yOffset) {
        // Off the main thread this overload returns without showing anything.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (mToast == null) {
                mToast=Toast.makeText(BaseApp.gContext, msg, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(msg);
            }
            mToast.setGravity(gravity, xOffset, yOffset);
            mToast.show();
        }
    }


    public static void show(final String msg, final int yOffset) {
        show(msg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
    }


}
