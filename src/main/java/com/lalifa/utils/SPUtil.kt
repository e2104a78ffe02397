package com.lalifa.utils

import android.content.Context
import android.content.SharedPreferences
import com.lalifa.base.BaseApplication

/** Key-value settings kept in the app's preferences. */
object SPUtil {
    private val prefs: SharedPreferences
        get() = BaseApplication.app.getSharedPreferences("lalifa_sp", Context.MODE_PRIVATE)

    /** A missing String reads as "", a missing number as 0 and a missing Boolean as false. */
    inline fun <reified T : Any> get(key: String): T? = get(key, T::class.java)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, cls: Class<T>): T? = when (cls.kotlin) {
        String::class -> prefs.getString(key, "")
        Boolean::class -> prefs.getBoolean(key, false)
        Int::class -> prefs.getInt(key, 0)
        Long::class -> prefs.getLong(key, 0)
        Float::class -> prefs.getFloat(key, 0f)
        else -> null
    } as T?

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    /** null removes the key; other values than Boolean and numbers are kept as text. */
    operator fun set(key: String, value: Any?) {
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
