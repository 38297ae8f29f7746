package com.dratatix.teachapp.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The application. It keeps itself and its context in static fields, which SRPreferences,
 * SPUtil, AppGlobals and the other static helpers read, so they are set before the first screen.
 */
public class BaseApp extends Application {
    public static BaseApp app;
    public static Context gContext;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        gContext = getApplicationContext();
    }

    /**
     * The versionName of the installed package, or "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return gContext.getResources().getDisplayMetrics().widthPixels;
    }
}
