/*
 * Holds connection settings as a data class whose fields are mostly exposed to Java as plain
 * fields.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class ConnectionConfig(
    val policy: Policy,
    @JvmField val secure: Boolean,
    @JvmField val timeoutMillis: Long,
    @JvmField val maxRetries: Int,
    @JvmField val batchSize: Int,
    @JvmField val compressed: Boolean,
    @JvmField val intervalMillis: Long,
    @JvmField val priority: Int,
    @JvmField val port: Int,
    val debug: Boolean
) {
    /**
     * Returns an empty string, so printing or logging an instance shows none of its field values.
     */
    override fun toString(): String {
        return ""
    }
}
