/*
 * Converts JSON text to an object of a given class and back, through one shared Gson instance.
 */
package com.lalifa.utils

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun <T> json2Obj(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    @JvmStatic
    fun obj2Json(obj: Any?): String = gson.toJson(obj)
}
