/*
 * Reads and toggles the requested screen orientation, and stores the choice under READ_SCREEN_DIR
 * in SRPreferences so getUserScreenDir can return it later. It also reports display sizes: screen
 * width and height from the application's display metrics, the status bar height from the platform
 * dimension resource, whether a navigation bar is shown, and the height of the virtual button
 * area. The size methods read BaseApp.app or BaseApp.gContext, so those must be set before any of
 * them is called.
 */
package com.dratatix.teachapp.utils.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dratatix.teachapp.base.BaseApp;

import java.lang.reflect.Method;

/** 用于屏幕方向的辅助类 */
public class ScreenDirHelper {
    public static final String READ_SCREEN_DIR = "read_screen_dir";

    /**
     * Falls back to portrait when no orientation has been stored yet. In the code shown,
     * changeScreenDir is what writes this key.
     */
    public static int getUserScreenDir() {
        return SRPreferences.getInstance().getInt(READ_SCREEN_DIR, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void setUserScreenDir(Activity activity) {
    }

    /** 切换屏幕方向 */
    public static void changeScreenDir(Activity activity) {
        int orientation = activity.getRequestedOrientation();
        // Only an exact landscape request flips to portrait. Any other value, including portrait,
        // unspecified or a sensor mode, switches to landscape. The new value is stored so
        // getUserScreenDir returns it next time.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            SRPreferences.getInstance().setInt(READ_SCREEN_DIR, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            SRPreferences.getInstance().setInt(READ_SCREEN_DIR, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    // 屏幕高度（像素）
    public static int getScreenHeight() {
        return BaseApp.app.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWight() {
        return BaseApp.app.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight() {
        // 25 pixels is returned when the platform has no status_bar_height dimension or the lookup
        // throws. Otherwise the resource value is returned, converted to pixels.
        int statusHeight = 25;
        try {
            int resourceId = BaseApp.gContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusHeight = BaseApp.gContext.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources resources = BaseApp.gContext.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        // 读取系统配置中是否显示导航栏
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }
        // 系统属性 qemu.hw.mainkeys 可覆盖上面的配置
        try {
            @SuppressLint("PrivateApi")
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" forces false and "0" forces true. Any other value, or a failed reflective lookup
            // of SystemProperties, keeps the config_showNavigationBar result, which is false when
            // that resource is absent.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception ignored) {

        }
        return hasNavigationBar;
    }


    public static int getVirtualBarHeigh() {
        int vh = 0;
        WindowManager windowManager = (WindowManager) BaseApp.gContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Subtracts the height the default display reports for app content from the real
            // display height that getRealMetrics fills in through reflection. For example, 2340
            // real and 2214 reported give 126. Any reflection failure leaves 0.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }
}
