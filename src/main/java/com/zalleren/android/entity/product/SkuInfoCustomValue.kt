/*
 * Holds a custom SKU value definition and its selectable items, with each @SerializedName key
 * filling the matching property when Gson reads the JSON.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so readers must handle absent keys, and items defaults to an empty
 * list.
 */
class SkuInfoCustomValue(
    @SerializedName("allow_blank") var allowBlank: Int? = null,
    @SerializedName("items") var items: List<CustomValueItem>? = emptyList(),
    @SerializedName("mode") var mode: String? = null,
    @SerializedName("mode_key") var modeKey: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("sku_id") var skuId: Int? = null,
    @SerializedName("title") var title: String? = null,
) : Serializable {

    /**
     * Price and quantity are strings, so callers must parse them before any arithmetic.
     */
    data class CustomValueItem(
        @SerializedName("name") var name: String? = null,
        @SerializedName("price") var price: String? = null,
        @SerializedName("quantity") var quantity: String? = null,
        @SerializedName("sku_id") var skuId: Int? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("value_id") var valueId: String? = null,
    ) : Serializable
}
