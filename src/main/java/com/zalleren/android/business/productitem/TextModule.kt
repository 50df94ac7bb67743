package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A text shown on a product card, such as its title. */
data class TextModule(
    @SerializedName("content") var content: String? = null
) : Serializable
