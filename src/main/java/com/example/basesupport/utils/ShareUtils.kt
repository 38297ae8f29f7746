/*
 * Wraps one private preferences file, "jxy_tab", which is opened when the object is first used,
 * and reads and writes typed values, string sets and Gson-serialized objects in it. Most writers
 * share one editor and call commit right away, so each put is written synchronously before it
 * returns. When a key is absent, the getters fall back to false, 0, an empty string or an empty
 * set.
 */
package com.example.basesupport.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratatix.teachapp.utils.AppGlobals

object ShareUtils {


    private var sp: SharedPreferences
    private var ed: SharedPreferences.Editor

    init {

        sp = AppGlobals.getApplication()
            .getSharedPreferences("jxy_tab", Context.MODE_PRIVATE)
        ed = sp.edit()
    }

    fun putBoolean(key: String, value: Boolean) {

        ed.putBoolean(key, value)
        ed.commit()
    }

    fun getBoolean(key: String): Boolean {
        return sp.getBoolean(key, false)

    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        return sp.getBoolean(key, def)

    }

    fun putString(key: String, value: String) {
        ed.putString(key, value)
        ed.commit()

    }

    fun getString(key: String): String {
        return sp.getString(key, "")!!

    }

    fun putInt(key: String, value: Int) {

        ed.putInt(key, value)
        ed.commit()
    }

    fun getInt(key: String): Int {
        return sp.getInt(key, 0)
    }

    fun putLong(key: String, value: Long) {

        ed.putLong(key, value)
        ed.commit()
    }

    fun getLong(key: String): Long {
        return sp.getLong(key, 0)
    }

    /**
     * 在原数据基础上追加
     */
    fun putStringSet(key: String, set: Set<String>) {

        // Merges with what is already stored: with {a} stored and {b} passed, {a, b} is saved, and
        // duplicates collapse because the result is a set.
        val oldset = getStringSet(key).toMutableSet()

        oldset.addAll(set)

        ed.putStringSet(key, oldset)
        ed.commit()
    }


    fun getStringSet(key: String): Set<String> {
        val set = emptySet<String>()
        return sp.getStringSet(key, set)!!
    }

    fun <T> setDataList(tag: String, datalist: List<T>?) {
        // A null or empty list writes nothing and leaves any earlier value under tag in place.
        if (null == datalist || datalist.size <= 0)
            return

        val gson = Gson()
        //转换成json数据，再保存
        val strJson = gson.toJson(datalist)
        val editor = sp.edit()

        editor.putString(tag, strJson)
        editor.commit()

    }

    /** cls is the element type, so that the stored objects come back as cls and not as maps. */
    fun <T> getDataList(tag: String, cls: Class<T>): List<T> {
        var datalist: List<T> = ArrayList<T>()
        val gson = Gson()
        // A missing tag returns an empty list without parsing.
        val strJson = sp.getString(tag, null) ?: return datalist
        datalist = gson.fromJson<List<T>>(strJson, TypeToken.getParameterized(List::class.java, cls).type)
        return datalist

    }

    fun putObject(key: String, obj: Any) {
        putString(key, Gson().toJson(obj))
    }

    /**
     * Parses the stored JSON as cls; a parse failure is logged and yields null.
     */
    operator fun get(key: String, cls: Class<*>): Any? {
        val string = getString(key)
        if (string != null) {
            try {
                return Gson().fromJson<Any>(string, cls)
            } catch (e: Exception) {
                Log.e("share", e.message.toString())
            }

        }
        return null
    }

    fun remove(key: String) {
        // The removal is committed right away, like the put methods.
        ed.remove(key)
        ed.commit()
    }


}
