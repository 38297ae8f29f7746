// Stand-in for the Aliyun player demo's BrightnessDialog; the project only uses its brightness reading.
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;

public class BrightnessDialog {
    /** The window's brightness, 0-100; a window that follows the system gets the system's (0-255) scaled. */
    public static int getActivityBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness >= 0) {
            return (int) (brightness * 100);
        }
        int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        return system * 100 / 255;
    }
}
