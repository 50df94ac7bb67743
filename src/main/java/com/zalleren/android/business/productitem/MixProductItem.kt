package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A product sold mixed with a card's product, with the SKU values it contributes. */
data class MixProductItem(
    @SerializedName("itemId") var itemId: Long? = null,
    @SerializedName("mixAttributeValues") var mixAttributeValues: MutableList<SkuColorInfo>? = null
) : Serializable
