/*
 * Gson-mapped data classes for a product recommendation response: a wrapper holding a list of
 * recommended items and a uuid, with nested classes for each item, its image data and a
 * promotion-icon placeholder. JSON keys are bound through @SerializedName, and a property without
 * it is matched by its own name. Each class has defaults for every constructor parameter, so
 * Kotlin also emits a no-argument constructor and Gson keeps the defaults for any key missing from
 * the JSON. Every class implements java.io.Serializable.
 */
package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.business.productitem.NewProductTagInfo
import com.zalleren.android.business.productitem.SkuColorInfo
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable

/**
 * items starts as an empty ArrayList and uuid as an empty string, so a response without these keys
 * still gives a usable list. Gson assigns fields by reflection, though, so an explicit JSON null
 * still leaves them null despite the defaults.
 */
data class ProductRecommendEntity(
    @SerializedName("items")
    var items: MutableList<RecommendItem>? = ArrayList(),
    @SerializedName("uuid")
    var uuid: String? = ""
) : Serializable {


    /**
     * Holds a big and a small image URL plus a shape string for one item. All three default to
     * null, so readers have to handle each being absent.
     */
    data class ImageUrlDto(
        @SerializedName("bigImageUrl")
        var bigImageUrl: String? = null,
        @SerializedName("shape")
        var shape: String? = null,
        @SerializedName("smallImageUrl")
        var smallImageUrl: String? = null
    ) : Serializable

    /**
     * Height and width are kept as strings exactly as they arrive in the JSON, so any numeric use
     * has to parse them first and handle null or non-numeric text.
     */
    data class ItemImagesInfo(
        @SerializedName("height")
        var height: String? = null,
        @SerializedName("images_key")
        var imagesKey: String? = null,
        @SerializedName("images_url")
        var imagesUrl: String? = null,
        @SerializedName("images_url_pre")
        var imagesUrlPre: String? = null,
        @SerializedName("width")
        var width: String? = null
    ) : Serializable

    data class RecommendItem(
        @SerializedName("baseCategoryId")
        var baseCategoryId: Int? = null,
        @SerializedName("cate_item_img_shape")
        var cateItemImgShape: String? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("discount")
        var discount: Int? = null,
        @SerializedName("display_text")
        var displayText: String? = null,
        @SerializedName("engineID")
        var engineID: Int? = null,
        @SerializedName("favorite_times")
        var favoriteTimes: Long? = 0,
        @SerializedName("has_freegifts")
        var hasFreegifts: Boolean? = null,
        @SerializedName("has_simple_video")
        var hasSimpleVideo: Boolean? = null,
        @SerializedName("imageUrlBase")
        var imageUrlBase: String? = null,
        @SerializedName("imageUrlDto")
        var imageUrlDto: ImageUrlDto = ImageUrlDto(),
        @SerializedName("is_cash_on_delivery")
        var isCashOnDelivery: Boolean? = null,
        @SerializedName("is_discount")
        var isDiscount: Boolean? = null,
        @SerializedName("isFavorite")
        var isFavorite: Boolean? = null,
        @SerializedName("is_freeshipping")
        var isFreeshipping: Boolean? = null,
        @SerializedName("is_groupbuying")
        var isGroupbuying: Boolean? = null,
        @SerializedName("is_made_to_order")
        var isMadeToOrder: Boolean? = null,
        @SerializedName("is_show_name")
        var isShowName: Boolean? = null,
        @SerializedName("item_id")
        var itemId: Int? = null,
        @SerializedName("item_images_info")
        var itemImagesInfo: ItemImagesInfo = ItemImagesInfo(),
        @SerializedName("item_img_shape")
        var itemImgShape: String? = null,
        @SerializedName("item_name")
        var itemName: String? = null,
        @SerializedName("item_short_name")
        var itemShortName: Any? = null,
        @SerializedName("item_status")
        var itemStatus: String? = null,
        @SerializedName("item_url")
        var itemUrl: String? = null,
        @SerializedName("item_url_pc")
        var itemUrlPc: String? = null,
        @SerializedName("main_img_url")
        var mainImgUrl: String? = null,
        @SerializedName("masterCategoryId")
        var masterCategoryId: Int? = null,
        @SerializedName("masterCategoryName")
        var masterCategoryName: String? = null,
        @SerializedName("masterCategoryUrl")
        var masterCategoryUrl: String? = null,
        @SerializedName("newFlashSaleInfoRef")
        var newFlashSaleInfoRef: ProductFlashInfoEntity? = null,
        @SerializedName("original_price")
        var originalPrice: Double? = null,
        @SerializedName("products_name_url")
        var productsNameUrl: String? = null,
        @SerializedName("recommendID")
        var recommendID: Any? = null,
        @SerializedName("review_count")
        var reviewCount: Int? = null,
        @SerializedName("review_rating")
        var reviewRating: Float? = null,
        @SerializedName("sale_price")
        var salePrice: Double? = null,
        @SerializedName("sale_price_usd")
        var salePriceUsd: Double? = null,
        @SerializedName("saleType")
        var saleType: String? = null,
        @SerializedName("sales_count")
        var salesCount: Int? = null,
        @SerializedName("salesCountFake")
        var salesCountFake: Int? = null,
        @SerializedName("specialPromotionIcons")
        var specialPromotionIcons: List<Any?> = emptyList(),
        @SerializedName("specialPromotionIconsUrl")
        var specialPromotionIconsUrl: SpecialPromotionIconsUrl = SpecialPromotionIconsUrl(),
        @SerializedName("super_sale")
        var superSale: Any? = null,
        @SerializedName("cate_show_imgs")
        var cateShowImgs: CateShowImgEntity? = null,
        @SerializedName("reviewAvgRating")
        var reviewAvgRating: Float? = null,
        @SerializedName("productTags")
        var productTags: MutableList<NewProductTagInfo>? = ArrayList(),
        @SerializedName("productTagsV2")
        var productTagsV2: MutableList<NewProductTagInfo>? = ArrayList(),
        var uuid: String? = "",

        var atmosphereBox: ProductFrameBean? = null,
        @SerializedName("defaultSku")
        var defaultSku: Map<String, String>? = null,
        @SerializedName("item_imgs_small")
        var itemImgsSmall: MutableList<ProductItemReviewEntity.ItemReviewImgsSmall>? = ArrayList(),
        @SerializedName("skus")
        val skus: List<SkuColorInfo>? = null,
        @SerializedName("atmosphere")
        var atmosphere: Atmosphere? = null,
        ) : Serializable
    /**
     * The class declares no fields, so whatever object arrives under specialPromotionIconsUrl
     * becomes an empty instance and its contents are not kept.
     */
    class SpecialPromotionIconsUrl : Serializable
}
