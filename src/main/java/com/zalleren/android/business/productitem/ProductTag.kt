package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A label image drawn in one corner of a product card. */
data class ProductTag(
    @SerializedName("imgUrl") var imgUrl: String? = null
) : Serializable
