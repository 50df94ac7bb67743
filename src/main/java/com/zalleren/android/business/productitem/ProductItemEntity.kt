/*
 * Holds one product as a list card reads it, with fields mapped from JSON names by Gson and the
 * whole object Serializable. When the VeldeTro mix-products switch is on, mergeMixProductsSkus
 * folds the SKUs of the bundled mixProducts into skus and adds their SKU images to productImgList,
 * changing both lists in place.
 */
package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.product.Atmosphere
import com.zalleren.android.entity.product.CateShowImgEntity
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.model.ProductInfo
import java.io.Serializable

open class ProductItemEntity(
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("title") var title: TitleText? = null,
    @SerializedName("mainImageInfo") var mainImageInfo: ProductImageInfo? = null,
    @SerializedName("salePrice") var salePrice: Double? = 0.0,
    @SerializedName("originalPrice") var originalPrice: Double? = 0.0,
    @SerializedName("salePriceDesc") var salePriceDesc: String? = null,
    @SerializedName("originalPriceDesc") var originalPriceDesc: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("fakeSalesCount") var fakeSalesCount: Int? = 0,
    @SerializedName("reviewAvgRating") var reviewAvgRating: Float? = 0f,
    @SerializedName("productTagInfo") var productTagInfo: ProductTagInfo? = null,
    @SerializedName("defaultSku") var defaultSku: Map<String, String>? = null,
    var originProduct: ProductInfo? = null,
    @SerializedName("productTags") var productTags: MutableList<NewProductTagInfo>? = mutableListOf(),
    @SerializedName("productTagsV2") var productTagsV2: MutableList<NewProductTagInfo>? = mutableListOf(),
    @SerializedName("favorite") var favourite: Boolean? = false,
    @SerializedName("showTip") var showTip: ShowTip? = null,
    @SerializedName("scoreIconUrl") var scoreIconUrl: String? = null,
    @SerializedName("hotScoreStr") var hotScoreStr: String? = null,
    @SerializedName("recommendReason") var recommendReason: String? = null,
    @SerializedName("engineID") var engineID: String? = null,
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("isFavorite") var isFavorite: Boolean? = false,
    @SerializedName("cate_show_imgs") var cateShowImgs: CateShowImgEntity? = null,
    var objId: String? = "",
    var isShowFindSimilar: Boolean = false,
    var productTip: String? = null,
    var remainStock: Int = 1,
    var favoriteTimes: Long? = 0,
    @SerializedName("skus")
    var skus: MutableList<SkuColorInfo>? = null,
    @SerializedName("productImgList") var productImgList: MutableList<ProductColorImageInfo>? = null,
    var offNum: Int = 0,
    var atmosphereBox: ProductFrameBean? = null,
    var imageAttribute: ImageAttr? = null,
    var videoUrl: String? = null,
    @SerializedName("atmosphere") var atmosphere: Atmosphere? = null,
    @SerializedName("mixProducts") var mixProducts: MutableList<MixProductItem>? = null
) : Serializable {

    /** The review score the list cards show ([reviewAvgRating]). */
    val reviewRating: Float? get() = reviewAvgRating

    // Merges the SKUs of the mixed products into this product's SKUs and
    // appends their SKU images to the product image list.
    fun mergeMixProductsSkus() {
        // Copies the list, but the SKU objects inside are shared, so setting productID below
        // changes the objects still held in skus.
        val allSkus = skus?.toMutableList() ?: arrayListOf()
        // Each mix SKU is tagged with its owning item's itemId, or null when itemId is null; this
        // tagging happens before the checks below, so it stays even when the method returns early.
        val allMixSkus = mixProducts?.flatMap { item ->
            item.mixAttributeValues?.onEach {
                it.productID = item.itemId?.toString()
            } ?: emptyList()
        }?.toMutableList() ?: arrayListOf()
        if (allSkus.isEmpty() && allMixSkus.isEmpty()) return
        if (!VeldeTroValueManager.isMixProducts()) return
        // Tagging own SKUs with this productId keeps an own SKU and a mix SKU with the same skuId
        // and valueId apart in the key below.
        allSkus.forEach { it.productID = this.productId }
        // distinctBy keeps the first match, so own SKUs win over mix SKUs; for example, two
        // entries keyed "s1_v2_p9" keep only the earlier one.
        val mergedSkuList = (allSkus + allMixSkus)
            .distinctBy { "${it.skuId.orEmpty()}_${it.valueId.orEmpty()}_${it.productID.orEmpty()}" }
            .toMutableList()
        // The list's contents are replaced rather than the list being reassigned, so an existing
        // list instance stays the same object.
        if (skus == null) skus = arrayListOf()
        skus?.clear()
        skus?.addAll(mergedSkuList)

        // Mixed SKU images are placed after the highest existing image position
        val allProductImgList = productImgList?.toMutableList() ?: arrayListOf()
        // Finds the largest position. An empty list gives 0, so mixed images start at 1; positions
        // 0, 3 and 2 give temp 3 and index 4.
        var temp: Int = allProductImgList.firstOrNull()?.position ?: 0
        allProductImgList.drop(1).forEach {
            if (temp < it.position) {
                temp = it.position
            }
        }
        val index = temp + 1
        // Only SKUs with a skuValueImage get an image, numbered one after another from index, and
        // each SKU records its imagePosition so it can be matched to its image.
        val collect = allMixSkus.filter {
            !it.skuValueImage.isNullOrEmpty()
        }.mapIndexed { i, skuColorInfo ->
            val imagePosition = index + i
            skuColorInfo.imagePosition = imagePosition
            ProductColorImageInfo(
                imgUrl = skuColorInfo.showSkuValueBigImage,
                position = imagePosition,
                typeShapeEnum = mainImageInfo?.typeShapeEnum
            )
        }
        val mergedProductImgList = (allProductImgList + collect)
            .distinctBy { "${it.position}_${it.imgUrl.orEmpty()}" }
            .toMutableList()
        // When both lists are empty, productImgList stays as it was, null included.
        if (allProductImgList.isEmpty() && collect.isEmpty()) return
        if (productImgList == null) productImgList = arrayListOf()
        productImgList?.clear()
        productImgList?.addAll(mergedProductImgList)
    }
}
