/*
 * Stores and reads values in the private "share_data" preferences, choosing the typed call from
 * the runtime type of the value or default. put stores Boolean, Int, Long and Float natively and
 * anything else as its toString, applied asynchronously. get needs a default of the type that was
 * stored, otherwise the typed getter throws ClassCastException. For example, put(…, 1.5) stores
 * "1.5", and get with a Double default returns that String.
 */
package com.store.android.biz.utils

import android.content.Context

/**
 * 描述: SharedPreferences 存取, 类型按默认值/存入值决定
 */
object SPUtils {

    private const val FILE_NAME = "share_data"

    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(context: Context, key: String, defaultObject: Any): Any {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return when (defaultObject) {
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            else -> sp.getString(key, defaultObject.toString()) ?: defaultObject
        }
    }
}
