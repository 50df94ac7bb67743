/*
 * Serializable holder for one product's display and purchase state: ids, sale, original and USD
 * prices, images, SKU availability lists, tabs, shipping and optional nested models. Most fields
 * start empty, zero or false, and nullable ones are null when the data is absent. Java
 * serialization of an instance also needs each non-null nested object to be Serializable.
 */
package com.zalleren.android.entity.product

import com.zalleren.android.business.cart.PurchaseLimitType
import com.zalleren.android.business.product.services.ProductMultiModel
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.business.product.services.ProductTitleInfoModel
import java.io.Serializable

/**
 * Every constructor property has a default, so ProductEntity() yields an empty product that
 * callers fill in later. As a plain class, not a data class, equality is by identity.
 */
class ProductEntity (
    var pId: String = "",
    var cId: String = "",
    var coverImage: String = "",
    var salePrice: Double = 0.0,
    var originPrice: Double = 0.0,
    var salePriceUsd: Double = 0.0,
    var imageList: MutableList<ProductItemEntity.ProductItemImage> = mutableListOf(),
    var list : List<ProductMultiModel?> = mutableListOf(),
    var unavailableSkus: MutableList<MutableList<String?>> = mutableListOf(),
    var availableSkus: MutableList<MutableList<String?>> = mutableListOf(),
    var tabMaps: MutableList<Pair<Int, String>> = mutableListOf(),
    var shareInfo: ShareProductInfo? = null,
    var qtyOrder: Pair<Int, Int> = Pair(0, 0),
    var shipProcessTime: String = "",
    var currency: String = "", //本地货币
    var isPromotions: Boolean = false,
    var isThirdProduct: Boolean? = null,
    var isReachable: Boolean = true,
    var itemName: String = "",
    var categoryUrl: String = "",
    var productItem: ProductItemEntity? = null,
    var titleInfo: ProductTitleInfoModel? = null,
    var supportInch: Boolean = false,
    var defaultAddCartQty: Int? = null,
    var cartFastAddCartSkuAttr: Map<String, String>? = null,
    var showNewShippingRule: Boolean? = null,
    var shipTipInfo: ProductItemEntity.ShipTipInfo? = null,
    var purchaseLimitType: List<PurchaseLimitType>? = null,
    var qtyErrorMessage: String? = null,
    // add design info
    var design: ProductItemEntity.CustomDesignInfo? = null,
    var isGoneColorName: Boolean = false,
    var selectedSkuCode: String? = "",
    // add new free gift info
    var newFreeGift: Boolean? = false,
    var productTags: MutableList<ProductTag>? = null,
    // 节日活动
    var isHolidayItem: Boolean? = false,
    var thirdSupplierInfo: ThirdSupplierInfo? = null,
) : Serializable {

    // Declared in the body, so it is not a constructor argument, but it is still serialized with
    // the rest.
    var skuModel: ProductSkuModel? = null
    // Starts as an empty string rather than null, so an unset value can be either.
    var mainImageUrl: String? = ""
    // The category path's names, most general first, filled by ProductCombineSaleRepo.fetchCategoryPath.
    var categoryNameLevel1: String? = null
    var categoryNameLevel2: String? = null
    var categoryNameLevel3: String? = null
    var categoryPath: String? = null

    // Prints only the two ids and the selected SKU, keeping logs short; a null selectedSkuCode
    // prints as null, unquoted.
    override fun toString(): String {
        return "ProductEntity(pId='${pId}', cId='${cId}', selectedSkuCode=${selectedSkuCode})"
    }
}
