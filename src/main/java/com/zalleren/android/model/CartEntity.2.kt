package com.zalleren.android.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.entity.product.Atmosphere
import java.io.Serializable
import java.math.BigDecimal

class CartEntity : Serializable {
    var products: ArrayList<CartItem> = arrayListOf()
    var freeShipping: CartFreeShippingInfo? = null
    var shippingDiscountRateMap: ShippingDiscountRateMap? = null
    var totals: ArrayList<CartTotal> = arrayListOf()
    val cartFreeShippingInfo: CartFreeShippingInfo?
        get() {
            // This reads the first non-null freeShipping among the totals, not the freeShipping
            // property of this class.
            for (total in totals) {
                val freeShipping = total.freeShipping
                if (freeShipping != null) {
                    return freeShipping
                }
            }
            return null
        }
    val cartTotal: BigDecimal
        get() {
            // Only the last entry in totals is read. An empty list, or a null or empty value,
            // gives zero.
            val total = totals.lastOrNull()
            if (total?.value?.isNullOrEmpty() == false) {
                val value = total.value ?: ""
                // Everything except digits, '.' and '|' is stripped, so "$1,234.50" becomes
                // "1234.50". A minus sign is stripped too, so the result is never negative.
                val regex = Regex("[^0-9|.]")
                // A value with nothing left after stripping, or with more than one '.', fails to
                // parse. The error is logged and the getter falls through to zero.
                try {
                    return BigDecimal(value.replace(regex, ""))
                } catch (e: Exception) {
                    LogUtil.INSTANCE.e("CartEntity", e)
                }
            }
            return BigDecimal.ZERO
        }
    var currency: String? = null
        get() {
            // The last total's currency is cached on the first read. Later changes to totals do
            // not replace it once it is non-null. While it stays null, every read looks again.
            if (field == null) {
                field = totals.lastOrNull()?.currency
            }
            return field
        }

    val noBundlesProducts: ArrayList<CartItem>
        get() {
            val noBundlesProducts = ArrayList<CartItem>()
            if (products.isNotEmpty()) {
                for (cartItem in products) {
                    // A null isBundles counts as not a bundle, so items without the flag are
                    // included. Each read builds a new list.
                    if (cartItem.isBundles != true) {
                        noBundlesProducts.add(cartItem)
                    }
                }
            }
            return noBundlesProducts
        }

    /**
     * 获取会参与加购满减的商品
     */
    val needExperienceEnjoyProducts: ArrayList<CartItem> get() {
        val skuIds = ArrayList<CartItem>()
        if (products.isNotEmpty()) {
            for (cartItem in products) {
                // Only an explicit true is counted. Null or false items go to
                // noNeedExperienceEnjoyProducts, so the two lists always split products between
                // them.
                if (cartItem.isExperienceEnjoy == true) {
                    skuIds.add(cartItem)
                }
            }
        }
        return skuIds
    }

    /**
     * 获取不参与加购满减的商品
     */
    val noNeedExperienceEnjoyProducts: ArrayList<CartItem> get() {
        val cartItems = ArrayList<CartItem>()
        if (products.isNotEmpty()) {
            for (cartItem in products) {
                // Uses != true so that null falls here, the exact complement of
                // needExperienceEnjoyProducts.
                if (cartItem.isExperienceEnjoy != true) {
                    cartItems.add(cartItem)
                }
            }
        }
        return cartItems
    }

    //是否全选加购满减商品
    val allExperienceEnjoyShopProductsCount: Boolean get() {
        // This is false when there are no qualifying items, not vacuously true. It is true only if
        // every qualifying item is checked.
        var result = false
        val items = needExperienceEnjoyProducts
        if (items.isNotEmpty()) {
            result = true;
            for (cartItem in items) {
                result = result && cartItem.isChecked();
                if (!result) {
                    // The first unchecked item decides the result, so the rest are skipped.
                    break;
                }
            }
        }
        return result;
    }

    val productDetailIds: MutableList<String>
        get() {
            val detailIds = mutableListOf<String>()
            products.forEach {
                // Items without a productDetailId are left out, so the list can be shorter than
                // products. Duplicates are kept.
                it.lightItem.productDetailId?.let { id ->
                    detailIds.add(id)
                }
            }
            return detailIds
        }

    /**
     * This has no fields, so Gson drops the contents of the JSON object. It only records whether
     * the map was present.
     */
    class ShippingDiscountRateMap : Serializable

    /**
     * Every nested type is Serializable because CartEntity is, and all of its members have to be
     * serializable along with it.
     */
    class CartItem: Serializable {
        var oldQty: Int = 0
        @SerializedName("base_categories_id")
        var baseCategoriesId: Long? = null
        @SerializedName("cart_item_discount_end_datetime")
        var cartItemDiscountEndDatetime: Long? = null
        @SerializedName("cart_item_icons")
        var cartItemIcons: List<String>? = null
        @SerializedName("cart_item_id")
        var cartItemId: String? = null
        @SerializedName("cart_item_key")
        var cartItemKey: String? = null
        @SerializedName("checked")
        var checked: Boolean? = null
        @SerializedName("cid")
        var cid: String? = null
        @SerializedName("currency")
        var currency: String? = null
        @SerializedName("customer_basket_id")
        var customerBasketId: Long? = null
        @SerializedName("customerTag")
        var customerTag: Boolean? = null
        @SerializedName("discount")
        var discount: Double? = null
        //折扣截止时间
        @SerializedName("discount_end_date")
        var discountEndDate: String? = null
        @SerializedName("display_skus")
        var displaySkus: ArrayList<String>? = null
        @SerializedName("groupbuy_type")
        var groupbuyType: Int? = null
        @SerializedName("groupbuy_validate_status")
        var groupbuyValidateStatus: String? = null
        @SerializedName("image_url")
        var imageUrl: String? = null
        @SerializedName("is_bundles")
        var isBundles: Boolean? = null
        @SerializedName("is_channel")
        var isChannel: Boolean? = null
        @SerializedName("is_discount")
        var isDiscount: Boolean? = null
        @SerializedName("is_free_gift")
        var isFreeGift: Boolean? = null
        @SerializedName("is_freeshipping")
        var isFreeshipping: Boolean? = null
        @SerializedName("is_groupbuy")
        var isGroupbuy: Boolean? = null
        @SerializedName("is_special_offer")
        var isSpecialOffer: Boolean? = null
        @SerializedName("is_subtotal_free_gift")
        var isSubtotalFreeGift: Boolean? = null
        @SerializedName("item_id")
        var itemId: Long? = null
        @SerializedName("item_name")
        var itemName: String? = null
        @SerializedName("item_qty")
        var itemQty: Int? = null
        @SerializedName("item_title")
        var itemTitle: String? = null
        @SerializedName("listing_price")
        var listingPrice: Double? = null
        @SerializedName("lsin")
        var lsin: String? = null
        @SerializedName("master_categories_id")
        var masterCategoriesId: Long? = null
        @SerializedName("master_item_keys")
        var masterItemKeys: List<String>? = null
        @SerializedName("model")
        var model: String? = null
        @SerializedName("newProductFlashInfoRef")
        var newProductFlashInfoRef: ProductFlashInfoEntity? = null
        @SerializedName("discounts")
        var discounts: List<ItemDiscountInfo>? = null
        @SerializedName("original_price")
        var originalPrice: Double? = null
        @SerializedName("original_price_usd")
        var originalPriceUsd: Double? = null
        @SerializedName("price_reduction_after_added")
        var priceReductionAfterAdded: Double? = null
        @SerializedName("price_reduction_usd_after_added")
        var priceReductionUsdAfterAdded: Double? = null
        @SerializedName("product_presell_info")
        var productPresellInfo: ProductPresellInfo? = null
        @SerializedName("products_sales_type")
        var productsSalesType: Int? = null
        @SerializedName("products_url")
        var productsUrl: String? = null
        @SerializedName("qty_order_max")
        var qtyOrderMax: Int? = null
        @SerializedName("qty_order_min")
        var qtyOrderMin: Int? = null
        @SerializedName("reward_valid")
        private var rewardValid: Boolean? = null
        @SerializedName("sale_price")
        var salePrice: Double? = null
        @SerializedName("sale_price_usd")
        var salePriceUsd: Double? = null
        @SerializedName("sale_status")
        var saleStatus: String? = null
        @SerializedName("save_price")
        var savePrice: Double? = null
        @SerializedName("selectedSkuCode")
        var selectedSkuCode: String? = null
        @SerializedName("selected_skus")
        var selectedSkus: List<SelectedSku>? = null
        @SerializedName("shipping_discount_rate_map")
        var shippingDiscountRateMap: ShippingDiscountRateMap? = null
        @SerializedName("shippingFeeDiscountInfoRef")
        var shippingFeeDiscountInfoRef: ShippingFeeDiscountInfo? = null
        @SerializedName("slave_item_keys")
        var slaveItemKeys: List<String>? = null
        @SerializedName("thumbnail_img_url")
        var thumbnailImgUrl: String? = null
        @SerializedName("total_price")
        var totalPrice: Double? = null
        @SerializedName("stockQuantity")
        var stockQuantity: Int? = null
        @SerializedName("showNewShippingRule")
        var showNewShippingRule: Boolean? = null
        var qtyErrorMessage: String? = null
        var purchaseLimitType: List<Int>? = null
        var productDesign: CartDesignInfo? = null
        @SerializedName("newFreeGift")
        var newFreeGift: Boolean? = null
        @SerializedName("atmosphere")
        var atmosphere: Atmosphere? = null

        /**
         * 是否为预售状态的GroupBuy商品
         */
        fun isSaleStatusPreSell(): Boolean {
            var isPreSell = false
            // This needs isGroupBuy and one of the three deposit statuses. A null or empty
            // saleStatus always gives false.
            if (isGroupBuy && !TextUtils.isEmpty(saleStatus) && (StringUtil.equals(saleStatus, "preOrderPurchaseWithDeposit") || StringUtil.equals(saleStatus, "preOrderWithDeposit") || StringUtil.equals(saleStatus, "prePurchaseWithDeposit"))) {
                isPreSell = true
            }
            return isPreSell
        }

        /**
         * 判断是否为flash商品
         */
        fun isFlashProduct(): Boolean {
            return false
        }

        fun getCartProducts(bType: String?): CartProducts? {
            return null
        }

    }

    /**
     * These defaults apply to instances built in Kotlin. Serializable lets a CartItem carry its
     * design along when it is serialized.
     */
    data class CartDesignInfo(
        val preDesignId: String = "",
        val designId: String = "",
        val designTime: Long = 0L,
        val designLayers: List<DesignLayer> = arrayListOf(),
        val patternVersion: Long = 0L,
        val cutImageUrls: List<String> = arrayListOf(),
        val mainImageUrl: String? = null,
        val printType: Int? = null,
    ) : Serializable {
        data class DesignLayer constructor(
            val displayGroup: Int,
            val effectImageUrls: List<String> = arrayListOf(),
            val material: Material? = null,

        ) : Serializable {
            data class Material constructor(
                val materialType: Int,
                val imageUrl: String? = null
            ) : Serializable
        }
    }
}
