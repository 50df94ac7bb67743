package com.zalleren.android.common.router

import android.content.Context
import com.zalleren.android.business.listing.common.ProductListParams
import java.io.Serializable

/**
 * Opens the native product screens: product detail and product lists (category, search,
 * supplier). Each returns true when a screen was opened.
 */
object NativeJumper {
    const val EXTRA_PRODUCT_ID = "product_id"
    const val EXTRA_SKU_IDS = "sku_ids"
    const val EXTRA_SKU_VALUE_IDS = "sku_value_ids"
    const val EXTRA_FROM_TYPE = "from_type"
    const val EXTRA_FROM_KEYWORD = "from_keyword"
    const val EXTRA_PRM_CODE = "prm_code"
    const val EXTRA_PARAMS = "params"

    @JvmStatic
    @JvmOverloads
    fun jumpProductDetail(
        context: Context?,
        productId: String?,
        skuIds: String? = "",
        skuValueIds: String? = "",
        fromType: String? = "",
        fromKeyword: String? = "",
        prmCode: String? = "",
    ): Boolean {
        if (productId.isNullOrBlank()) return false
        val extras = ScreenLauncher.extras(
            EXTRA_PRODUCT_ID to productId,
            EXTRA_SKU_IDS to skuIds.orEmpty(),
            EXTRA_SKU_VALUE_IDS to skuValueIds.orEmpty(),
            EXTRA_FROM_TYPE to fromType.orEmpty(),
            EXTRA_FROM_KEYWORD to fromKeyword.orEmpty(),
            EXTRA_PRM_CODE to prmCode.orEmpty(),
        )
        return ScreenLauncher.start(context, extras, 0, ScreenLauncher.PRODUCT_DETAIL, ScreenLauncher.PRODUCT_DETAIL_OLD)
    }

    @JvmStatic
    fun jumpProductList(context: Context?, params: ProductListParams): Boolean =
        ScreenLauncher.start(context, ScreenLauncher.extras(EXTRA_PARAMS to params), 0, ScreenLauncher.PRODUCT_LIST)

    /** The products of one supplier; [supplierInfo] is shown on the list's header. */
    @JvmStatic
    fun jumpSupplierProductList(context: Context?, params: ProductListParams, title: String?, supplierInfo: Serializable?): Boolean {
        val extras = ScreenLauncher.extras(EXTRA_PARAMS to params, "ThirdSupplierInfo" to supplierInfo)
        if (title != null) extras.putString("title", title)
        return ScreenLauncher.start(context, extras, 0, ScreenLauncher.SUPPLIER_PRODUCT_LIST)
    }

    /** Opens the product's detail from a list on this context; [fromPage] is the list's reference (prm) code. */
    @JvmName("jumpProductDetailFrom")
    fun Context.jumpProductDetail(productId: String, fromPage: String = ""): Boolean =
        jumpProductDetail(this, productId, prmCode = fromPage)

    /** The product list of category [cid]. */
    @JvmStatic
    fun jumpCategory(context: Context?, cid: String): Boolean =
        jumpProductList(context, ProductListParams().apply {
            fromType = "category_type"
            this.cid = cid
        })

    /** The search results for [keywords]. */
    @JvmStatic
    fun jumpSearch(context: Context?, keywords: String): Boolean =
        jumpProductList(context, ProductListParams().apply {
            fromType = "search"
            this.keywords = keywords
        })
}
