package com.telnedor.litbcore.utils

import com.zalleren.util.GsonUtils

/** Objects to and from their JSON text, for storing them as strings. */
object ObjectUtil {
    @JvmStatic
    fun toString(value: Any?): String = GsonUtils.getGsonInstance().toJson(value)

    @JvmStatic
    fun <T> toObject(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { GsonUtils.getGsonInstance().fromJson(json, clazz) }
            .onFailure { LogUtils.printException(it) }.getOrNull()
}
