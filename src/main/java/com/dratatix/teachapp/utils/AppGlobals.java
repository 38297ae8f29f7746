package com.dratatix.teachapp.utils;

import android.app.Application;

import com.dratatix.teachapp.base.BaseApp;

/**
 * The running application, for code that has no context of its own.
 */
public class AppGlobals {

    public static Application getApplication() {
        return BaseApp.app;
    }
}
