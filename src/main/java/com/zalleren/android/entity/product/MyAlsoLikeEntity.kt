/*
 * Models the product list that Gson reads from a response's ultimately_buy object. The outer
 * entity holds one ProductUltimatelyBuy, which holds the AlsoLikeItem list, and each item carries
 * price, category, rating, image and tag fields plus flash-sale and frame objects. All three
 * classes are Serializable, so the object types they reference must be Serializable too for Java
 * serialization of the whole graph to succeed.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.business.productitem.NewProductTagInfo
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * missing key then keeps the default, while an explicit JSON null overwrites it with null.
 */
data class MyAlsoLikeEntity(
    @SerializedName("ultimately_buy")
    var ultimatelyBuy: ProductUltimatelyBuy? = null
) : Serializable {

    /**
     * items starts as an empty ArrayList, so callers get an empty list instead of null only when
     * the items key is absent.
     */
    data class ProductUltimatelyBuy(
        @SerializedName("items")
        var items: List<AlsoLikeItem>? = ArrayList()
    ) : Serializable {

        /**
         * This replaces the generated toString; each element's text comes from
         * AlsoLikeItem.toString.
         */
        override fun toString(): String {
            return "ProductUltimatelyBuy(items=$items)"
        }
    }
    /**
     * Key names mix snake_case and camelCase, so each annotation must match the server key
     * exactly, not the Kotlin name; atmosphereBox has no annotation and is matched by its field
     * name under Gson's default naming.
     */
    data class AlsoLikeItem(
        @SerializedName("baseCategoryId")
        var baseCategoryId: Int? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("discount")
        var discount: Double? = null,
        @SerializedName("favorite_times")
        var favoriteTimes: Int? = null,
        @SerializedName("has_freegifts")
        var hasFreegifts: Boolean? = null,
        @SerializedName("is_discount")
        var isDiscount: Boolean? = null,
        @SerializedName("is_freeshipping")
        var isFreeshipping: Boolean? = null,
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_img_shape")
        var itemImgShape: String? = null,
        @SerializedName("item_name")
        var itemName: String? = null,
        @SerializedName("item_status")
        var itemStatus: String? = null,
        @SerializedName("item_url")
        var itemUrl: String? = null,
        @SerializedName("masterCategoryId")
        var masterCategoryId: Int? = null,
        @SerializedName("original_price")
        var originalPrice: Double? = null,
        @SerializedName("review_rating")
        var reviewRating: Int? = null,
        @SerializedName("sale_price")
        var salePrice: Double? = null,
        @SerializedName("saleType")
        var saleType: String? = null,
        @SerializedName("save_price")
        var savitemIdePrice: Double? = null,
        @SerializedName("specialPromotionIcons")
        var specialPromotionIcons: List<String>? = ArrayList(),
        @SerializedName("thumbnail_img_url")
        var thumbnailImgUrl: String? = null,
        @SerializedName("productTagsV2")
        var productTagsV2: List<NewProductTagInfo>? = ArrayList(),
        @SerializedName("newFlashSaleInfoRef")
        var newFlashSaleInfoRef: ProductFlashInfoEntity? = null,
        var atmosphereBox : ProductFrameBean? = null
    ) : Serializable {

        // Because this override replaces the generated one, a property added to the constructor
        // shows up here only if it is also added to this string by hand.
        override fun toString(): String {
            return "AlsoLikeItem(baseCategoryId=$baseCategoryId, currency=$currency, discount=$discount, favoriteTimes=$favoriteTimes, hasFreegifts=$hasFreegifts, isDiscount=$isDiscount, isFreeshipping=$isFreeshipping, itemId=$itemId, itemImgShape=$itemImgShape, itemName=$itemName, itemStatus=$itemStatus, " + "itemUrl=$itemUrl, masterCategoryId=$masterCategoryId, originalPrice=$originalPrice, reviewRating=$reviewRating, salePrice=$salePrice, saleType=$saleType, savitemIdePrice=$savitemIdePrice, " + "specialPromotionIcons=$specialPromotionIcons, thumbnailImgUrl=$thumbnailImgUrl, productTagsV2=$productTagsV2, newFlashSaleInfoRef=$newFlashSaleInfoRef, atmosphereBox=$atmosphereBox)"
        }
    }
}
