/*
 * Carries a logistics entry's status with optional return-order and scene identifiers; only status
 * is required.
 */
package com.zalleren.android.business.order.bean

import com.google.gson.annotations.SerializedName

data class LogisticsEntrance(
    var status: Int,
    val returnOrderId: Int? = null,
    @SerializedName("roeSceneId")
    val roeSceneId: Int? = null,
    @SerializedName("roeSceneKey")
    val roeSceneKey: String? = null
)
