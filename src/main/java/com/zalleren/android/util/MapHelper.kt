package com.zalleren.android.util

/** Map reads with a default. */
object MapHelper {
    /** The value of [key], or [default] when the map has no non-null value for it. */
    @JvmStatic
    fun get(map: Map<String, Any?>?, key: String, default: Any): Any = map?.get(key) ?: default
}
