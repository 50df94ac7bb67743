package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.product.SkuDisplayType
import java.io.Serializable

/** How a product's colour attribute is shown on its card: as text, image or colour swatch. */
data class ImageAttr(
    @SerializedName("attributeValueDisplayType") var attributeValueDisplayType: Int = SkuDisplayType.TEXT.type
) : Serializable
