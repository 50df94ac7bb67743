package com.zalleren.android.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.cart.PurchaseLimitType
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.entity.product.Atmosphere
import java.io.Serializable

@StabilityInferred(parameters = 0)
class CartEntity : Serializable {
    @StabilityInferred(parameters = 0)
    class CartItem(@SerializedName("base_categories_id") var baseCategoriesId: Long? = null, @SerializedName("cart_item_discount_end_datetime") var cartItemDiscountEndDatetime: Long? = null, @SerializedName("cart_item_icons") var cartItemIcons: List<String>? = null, @SerializedName("cart_item_id") var cartItemId: String? = null, @SerializedName("cart_item_key") var cartItemKey: String? = null, @SerializedName("checked") var checked: Boolean? = null, @SerializedName("cid") var cid: String? = null, @SerializedName("currency") var currency: String? = null, @SerializedName("customer_basket_id") var customerBasketId: Long? = null, @SerializedName("customerTag") var customerTag: Boolean? = null, @SerializedName("discount") var discount: Double? = null, @SerializedName("discount_end_date") var discountEndDate: String? = null, @SerializedName("display_skus") var displaySkus: ArrayList<String>? = null, @SerializedName("groupbuy_type") var groupbuyType: Int? = null, @SerializedName("groupbuy_validate_status") var groupbuyValidateStatus: String? = null, @SerializedName("image_url") var imageUrl: String? = null, @SerializedName("is_bundles") var isBundles: Boolean? = null, @SerializedName("is_channel") var isChannel: Boolean? = null, @SerializedName("is_discount") var isDiscount: Boolean? = null, @SerializedName("is_free_gift") var isFreeGift: Boolean? = null, @SerializedName("is_freeshipping") var isFreeshipping: Boolean? = null, @SerializedName("is_groupbuy") var isGroupbuy: Boolean? = null, @SerializedName("is_special_offer") var isSpecialOffer: Boolean? = null, @SerializedName("is_subtotal_free_gift") var isSubtotalFreeGift: Boolean? = null, @SerializedName("item_id") var itemId: Long? = null, @SerializedName("item_name") var itemName: String? = null, @SerializedName("item_qty") var itemQty: Int? = null, @SerializedName("item_title") var itemTitle: String? = null, @SerializedName("listing_price") var listingPrice: Double? = null, @SerializedName("lsin") var lsin: String? = null, @SerializedName("master_categories_id") var masterCategoriesId: Long? = null, @SerializedName("master_item_keys") var masterItemKeys: List<String>? = null, @SerializedName("model") var model: String? = null, @SerializedName("newProductFlashInfoRef") var newProductFlashInfoRef: ProductFlashInfoEntity? = null, @SerializedName("discounts") var discounts: List<ItemDiscountInfo>? = null, @SerializedName("original_price") var originalPrice: Double? = null, @SerializedName("original_price_usd") var originalPriceUsd: Double? = null, @SerializedName("price_reduction_after_added") var priceReductionAfterAdded: Double? = null, @SerializedName("price_reduction_usd_after_added") var priceReductionUsdAfterAdded: Double? = null, @SerializedName("product_presell_info") var productPresellInfo: ProductPresellInfo? = null, @SerializedName("products_sales_type") var productsSalesType: Int? = null, @SerializedName("products_url") var productsUrl: String? = null, @SerializedName("qty_order_max") var qtyOrderMax: Int? = null, @SerializedName("qty_order_min") var qtyOrderMin: Int? = null, @SerializedName("reward_valid") var rewardValid: Boolean? = null, @SerializedName("sale_price") var salePrice: Double? = null, @SerializedName("sale_price_usd") var salePriceUsd: Double? = null, @SerializedName("sale_status") var saleStatus: String? = null, @SerializedName("save_price") var savePrice: Double? = null, @SerializedName("selectedSkuCode") var selectedSkuCode: String? = null, @SerializedName("selected_skus") var selectedSkus: List<SelectedSku>? = null, @SerializedName("shipping_discount_rate_map") var shippingDiscountRateMap: ShippingDiscountRateMap? = null, @SerializedName("shippingFeeDiscountInfoRef") var shippingFeeDiscountInfoRef: ShippingFeeDiscountInfo? = null, @SerializedName("slave_item_keys") var slaveItemKeys: List<String>? = null, var thumbnailImgUrl: String? = null, var totalPrice: Double? = null, var stockQuantity: Int? = null, var showNewShippingRule: Boolean? = null, var qtyErrorMessage: String? = null, var purchaseLimitType: List<Int>? = null, var productDesign: CartDesignInfo? = null, var newFreeGift: Boolean? = null, var atmosphere: Atmosphere? = null) : Serializable {
        var oldQty: Int = 0

        // A limit type of 0 means the maximum order quantity; every other value is another limit.
        val purchaseLimitTypes: List<PurchaseLimitType>?
            get() = purchaseLimitType?.map { if (it == 0) PurchaseLimitType.MAX else PurchaseLimitType.OTHER }?.toMutableList()

        fun isInvalidProduct(): Boolean {
    // Matches substrings, so any status that contains "OOS" or "DEL" counts as invalid. A null
    // status is treated as valid.
    return saleStatus?.contains("OOS") == true || saleStatus?.contains("DEL") == true
        }
        fun isShipIn24(): Boolean {
            // Any non-empty icon list counts, whatever the icons are. A null or empty list gives
            // false.
            return !cartItemIcons.isNullOrEmpty()
        }
        fun isXItemYDiscountCartItem(): Boolean {
            // True only when groupbuyType is 6 and the sale price is above zero and below the
            // original price. A missing price counts as 0.0, so a missing sale price or original
            // price never qualifies. Sale 8.0 against original 10.0 gives true; sale 0.0 gives
            // false.
            val isXItemYDiscount =
                groupbuyType == 6 && (salePrice?.toDouble()
                    ?: 0.0) < (originalPrice?.toDouble() ?: 0.0) &&
                        (salePrice?.toDouble() ?: 0.0) > 0.0
            return isXItemYDiscount
        }
        private fun skuAttrValue(attr: String?): CharSequence {
            // Splits only at the first dash, so "Color- Red-Blue" gives "Red-Blue". With no dash
            // the whole value is returned, null gives "", and "Size-" gives "" rather than the
            // original text.
            return attr?.split("-", limit = 2)?.getOrNull(1)?.trim() ?: attr ?: ""
        }
    }
}
