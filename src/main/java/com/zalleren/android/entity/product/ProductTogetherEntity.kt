/*
 * Holds a product and the products offered to buy together with it, with fields filled from JSON
 * keys through Gson's SerializedName mappings. Every field is nullable with a default, so a
 * missing key leaves null, or an empty list for the together list.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The main product's sale price is kept as a String.
 */
data class ProductTogetherEntity(
    @SerializedName("buy_together_products") var buyTogetherProducts: List<BuyTogetherProductInfo>? = arrayListOf(),
    @SerializedName("item_id") var itemId: Int? = null,
    @SerializedName("item_name") var itemName: String? = null,
    @SerializedName("main_img_url") var mainImgUrl: String? = null,
    @SerializedName("sale_price") var salePrice: String? = null
) : Serializable{
    /**
     * This class is Serializable as well, because serializing the outer object also writes each
     * list element. Its prices are Doubles.
     */
    data class BuyTogetherProductInfo(
        @SerializedName("attributes") var attributes: String? = null,
        @SerializedName("discount") var discount: Double? = null,
        @SerializedName("is_discount") var isDiscount: Boolean? = null,
        @SerializedName("item_id") var itemId: Int? = null,
        @SerializedName("item_name") var itemName: String? = null,
        @SerializedName("item_url") var itemUrl: String? = null,
        @SerializedName("item_url_pc") var itemUrlPc: String? = null,
        @SerializedName("main_img_url") var mainImgUrl: String? = null,
        @SerializedName("order") var order: Int? = null,
        @SerializedName("original_price") var originalPrice: Double? = null,
        @SerializedName("sale_price") var salePrice: Double? = null
    ):Serializable
}
