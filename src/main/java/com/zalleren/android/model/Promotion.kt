package com.zalleren.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Promotion 领券引导派发信息
 */
data class Promotion(
    /**
     * 行为
     */
    @SerializedName("type")
    var type: Int? = 0,
    /**
     * 行为描述
     */
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("valid")
    var valid: Boolean? = false,
    @SerializedName("subtotalMin")
    var subtotalMin: Double? = 0.0
) : Serializable
