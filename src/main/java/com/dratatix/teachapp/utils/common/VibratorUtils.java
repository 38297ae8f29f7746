/*
 * Runs a 30-millisecond vibration through the app's Vibrator service; any exception raised on the
 * way is caught and ignored.
 */
package com.dratatix.teachapp.utils.common;

import android.content.Context;
import android.os.Vibrator;

import com.dratatix.teachapp.base.BaseApp;

/** 短振动 */
public class VibratorUtils {

    public static void vibrator() {
        try {
            Vibrator vib = (Vibrator)BaseApp.app.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(30);
        } catch (Exception e) {

        }
    }
}
