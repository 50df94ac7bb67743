package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A short tip line shown on a product card (for example low stock). */
data class ShowTip(
    @SerializedName("type") var type: String? = null,
    @SerializedName("content") var content: String? = null
) : Serializable
