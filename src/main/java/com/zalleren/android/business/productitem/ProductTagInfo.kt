package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The corner labels of a product card; a corner without a tag shows none. */
data class ProductTagInfo(
    @SerializedName("leftTopTag") var leftTopTag: ProductTag? = null,
    @SerializedName("leftBottomTag") var leftBottomTag: ProductTag? = null,
    @SerializedName("rightTopTag") var rightTopTag: ProductTag? = null,
    @SerializedName("rightBottomTag") var rightBottomTag: ProductTag? = null
) : Serializable
