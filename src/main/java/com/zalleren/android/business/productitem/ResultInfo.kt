/*
 * Gson-mapped, serializable holder for an optional product info under the key "info".
 */
package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultInfo(
    @SerializedName("info")
    var info: RecommProductInfo? = null
) : Serializable
