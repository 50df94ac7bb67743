package com.zalleren.android.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Cart model with nested types for presell details, selected SKU attributes and the
// shipping discount rate map.
@StabilityInferred(parameters = 0)
class CartEntity : Serializable {

    // ProductPresellInfo - nested class
    @StabilityInferred(parameters = 0)
    data class ProductPresellInfo(
        @SerializedName("presellProduct")
        var presellProduct: Boolean? = null,

        @SerializedName("presellTime")
        var presellTime: Long? = null
    ) : Serializable

    // SelectedSku - nested class
    @StabilityInferred(parameters = 0)
    data class SelectedSku(
        @SerializedName("sku_id")
        var skuId: String? = null,

        @SerializedName("value")
        var value: String? = null,

        @SerializedName("attributeTitle")
        var attributeTitle: String? = null,

        @SerializedName("attributeValueTitle")
        var attributeValueTitle: String? = null
    ) : Serializable

    // ShippingDiscountRateMap - nested class
    @StabilityInferred(parameters = 1)
    class ShippingDiscountRateMap : Serializable
}
