package com.zalmeza.android.fpjs_pro_internal

internal data class ConnectionConfig(
    val policy: Policy,
    val secure: Boolean,
    val timeoutMillis: Long,
    val maxRetries: Int,
    val batchSize: Int,
    val compressed: Boolean,
    val intervalMillis: Long,
    val priority: Int,
    val port: Int,
    val debug: Boolean
) {
    /**
     * Always empty, so logging a config prints none of its fields.
     */
    override fun toString(): String {
        return ""
    }
}
