package com.telnedor.litbcore.utils

/** Class helpers. */
object ClassUtil {
    /** The runtime class of [value] (Any for null). */
    @JvmStatic
    fun getClazz(value: Any?): Class<*> = value?.javaClass ?: Any::class.java
}
