package com.zalleren.android.config

/**
 * One API that needs at least minVersion of the app; api is the gRPC method ("order.Order/UpdateOrder").
 */
data class ForceUpdateApiInfo(
    val api: String? = null,
    val minVersion: String? = null,
    val message: String? = null,
)
