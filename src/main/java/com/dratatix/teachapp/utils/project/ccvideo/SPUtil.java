package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratatix.teachapp.base.BaseApp;

/**
 * Flags kept across launches, such as whether the user agreed to the privacy terms.
 */
public class SPUtil {
    private static SPUtil instance;
    private final SharedPreferences preferences;

    private SPUtil(Context context) {
        preferences = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    /**
     * Created on the first call, from BaseApp.app.
     */
    public static SPUtil getIntsance() {
        if (instance == null) {
            instance = new SPUtil(BaseApp.app);
        }
        return instance;
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * False when the key was never put.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
