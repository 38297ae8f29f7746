/*
 * Gives process-wide access to one private SharedPreferences file through a lazily created
 * singleton. getInstance builds it from BaseApp.app on first use and returns the same object
 * afterwards. Each setter writes through one shared editor and commits at once. Getters return the
 * stored value, or the supplied default when the key is absent.
 */
package com.dratatix.teachapp.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratatix.teachapp.base.BaseApp;

/**
 * SharePreferences
 */
public class SRPreferences {
    private SharedPreferences preferences ;
    private static SRPreferences ourInstance ;
    private SharedPreferences.Editor editor ;

    public static SRPreferences getInstance() {
        if(ourInstance == null) {
            // The instance is created on the first call, so BaseApp.app must already be set by
            // then.
            ourInstance = new SRPreferences(BaseApp.app);
        }

        return ourInstance ;
    }

    private  SRPreferences(Context context) {
        preferences = context.getSharedPreferences("sr_prefreence", Context.MODE_PRIVATE);
        // One editor is kept for the singleton's lifetime and reused by every setter.
        editor = preferences.edit() ;
    }

    /**
     * 保存一个字符串key-value
     */
    public void setString(String key , String value) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.putString(key, value).commit();
    }

    /**
     * 获取key对应的字符串value
     */
    public String getString(String key,String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * 保存一个长整型key-value
     */
    public void setLong(String key , Long value) {
        editor.putLong(key, value).commit();
    }

    /**
     * 获取key对应的长整型value
     */
    public Long getLong(String key,Long defValue) {
        // The Long default is unboxed for the underlying call, and the result is boxed again.
        return preferences.getLong(key, defValue);
    }

    /**
     *  保存一个整型值
     * @param key
     * @param value
     */
    public void setInt(String key,int value) {
        editor.putInt(key, value).commit();
    }

    /**
     * 获取key对应的int值
     * @return
     */
    public int getInt(String key, int defValue){
        return preferences.getInt(key, defValue);
    }

    /**
     * 保存一个boolean值与key对应
     * @param key
     * @param value
     */
    public void setBoolean(String key,boolean value) {
        editor.putBoolean(key, value).commit();
    }

    /**
     * 获取key对应的布尔值
     * @return
     */
    public Boolean getBoolean(String key,boolean defValue){
        // If the key holds a value of another type, the underlying getter throws
        // ClassCastException.
        return preferences.getBoolean(key, defValue);
    }
}
