package com.zalleren.android.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable

@StabilityInferred(parameters = 0)
class CartEntity : Serializable {
    @StabilityInferred(parameters = 0)
    class CartItem : Serializable {
        @SerializedName("base_categories_id")
        private var baseCategoriesId: Long? = null

        @SerializedName("cart_item_discount_end_datetime")
        private var cartItemDiscountEndDatetime: Long? = null

        @SerializedName("cart_item_icons")
        private var cartItemIcons: List<String>? = null

        @SerializedName("cart_item_id")
        private var cartItemId: String? = null

        @SerializedName("cart_item_key")
        private var cartItemKey: String? = null

        @SerializedName("checked")
        private var checked: Boolean? = null

        @SerializedName("cid")
        private var cid: String? = null

        @SerializedName("currency")
        private var currency: String? = null

        @SerializedName("customer_basket_id")
        private var customerBasketId: Long? = null

        /**
         * This key is camelCase, unlike most of the others. The annotation string must match the
         * JSON key exactly, or the field stays null.
         */
        @SerializedName("customerTag")
        private var customerTag: Boolean? = null

        @SerializedName("discount")
        private var discount: Double? = null

        @SerializedName("discount_end_date")
        private var discountEndDate: String? = null

        @SerializedName("display_skus")
        private var displaySkus: ArrayList<String>? = null

        @SerializedName("groupbuy_type")
        private var groupbuyType: Int? = null

        @SerializedName("groupbuy_validate_status")
        private var groupbuyValidateStatus: String? = null

        @SerializedName("image_url")
        private var imageUrl: String? = null

        @SerializedName("is_bundles")
        private var isBundles: Boolean? = null

        @SerializedName("is_channel")
        private var isChannel: Boolean? = null

        @SerializedName("is_discount")
        private var isDiscount: Boolean? = null

        @SerializedName("is_free_gift")
        private var isFreeGift: Boolean? = null

        @SerializedName("is_freeshipping")
        private var isFreeshipping: Boolean? = null

        @SerializedName("is_groupbuy")
        private var isGroupbuy: Boolean? = null

        @SerializedName("is_special_offer")
        private var isSpecialOffer: Boolean? = null

        @SerializedName("is_subtotal_free_gift")
        private var isSubtotalFreeGift: Boolean? = null

        @SerializedName("item_id")
        private var itemId: Long? = null

        @SerializedName("item_name")
        private var itemName: String? = null

        @SerializedName("item_qty")
        private var itemQty: Int? = null

        @SerializedName("item_title")
        private var itemTitle: String? = null

        @SerializedName("listing_price")
        private var listingPrice: Double? = null

        @SerializedName("lsin")
        private var lsin: String? = null

        @SerializedName("master_categories_id")
        private var masterCategoriesId: Long? = null

        @SerializedName("master_item_keys")
        private var masterItemKeys: List<String>? = null

        @SerializedName("model")
        private var model: String? = null

        @SerializedName("newProductFlashInfoRef")
        private var newProductFlashInfoRef: ProductFlashInfoEntity? = null

        @SerializedName("discounts")
        private var discounts: List<ItemDiscountInfo>? = null

        @SerializedName("original_price")
        private var originalPrice: Double? = null

        @SerializedName("original_price_usd")
        private var originalPriceUsd: Double? = null

        @SerializedName("price_reduction_after_added")
        private var priceReductionAfterAdded: Double? = null

        @SerializedName("price_reduction_usd_after_added")
        private var priceReductionUsdAfterAdded: Double? = null

        @SerializedName("product_presell_info")
        private var productPresellInfo: ProductPresellInfo? = null

        @SerializedName("products_sales_type")
        private var productsSalesType: Int? = null

        @SerializedName("products_url")
        private var productsUrl: String? = null

        /**
         * qtyOrderMax and qtyOrderMin are kept as received. Nothing here checks that the minimum
         * is at most the maximum, or that itemQty lies between them.
         */
        @SerializedName("qty_order_max")
        private var qtyOrderMax: Int? = null

        @SerializedName("qty_order_min")
        private var qtyOrderMin: Int? = null

        @SerializedName("reward_valid")
        private var rewardValid: Boolean? = null

        @SerializedName("sale_price")
        private var salePrice: Double? = null

        @SerializedName("sale_price_usd")
        private var salePriceUsd: Double? = null

        @SerializedName("sale_status")
        private var saleStatus: String? = null

        @SerializedName("save_price")
        private var savePrice: Double? = null

        @SerializedName("selectedSkuCode")
        private var selectedSkuCode: String? = null

        @SerializedName("selected_skus")
        private var selectedSkus: List<SelectedSku>? = null

        @SerializedName("shipping_discount_rate_map")
        private var shippingDiscountRateMap: ShippingDiscountRateMap? = null

        @SerializedName("shippingFeeDiscountInfoRef")
        private var shippingFeeDiscountInfoRef: ShippingFeeDiscountInfo? = null

        @SerializedName("slave_item_keys")
        private var slaveItemKeys: List<String>? = null

        /**
         * Every field takes part, so two items with the same cartItemId but a different quantity,
         * price or checked state are unequal. A field added to equals must also be added to
         * hashCode, or equal items could hash apart. Because these fields are vars, an item should
         * not change while it is a HashMap key or in a HashSet.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItem) return false

            if (baseCategoriesId != other.baseCategoriesId) return false
            if (cartItemDiscountEndDatetime != other.cartItemDiscountEndDatetime) return false
            // List fields compare element by element in order, so the same icons in another order
            // make two items unequal.
            if (cartItemIcons != other.cartItemIcons) return false
            if (cartItemId != other.cartItemId) return false
            if (cartItemKey != other.cartItemKey) return false
            // A null flag differs from false, so an item whose JSON omits "checked" is not equal
            // to one sent with false.
            if (checked != other.checked) return false
            if (cid != other.cid) return false
            if (currency != other.currency) return false
            if (customerBasketId != other.customerBasketId) return false
            if (customerTag != other.customerTag) return false
            // Double values are compared as objects, so equals() applies rather than IEEE 754 comparison
            if ((discount as Any?) != (other.discount as Any?)) return false
            if (discountEndDate != other.discountEndDate) return false
            if (displaySkus != other.displaySkus) return false
            if (groupbuyType != other.groupbuyType) return false
            if (groupbuyValidateStatus != other.groupbuyValidateStatus) return false
            if (imageUrl != other.imageUrl) return false
            if (isBundles != other.isBundles) return false
            if (isChannel != other.isChannel) return false
            if (isDiscount != other.isDiscount) return false
            if (isFreeGift != other.isFreeGift) return false
            if (isFreeshipping != other.isFreeshipping) return false
            if (isGroupbuy != other.isGroupbuy) return false
            if (isSpecialOffer != other.isSpecialOffer) return false
            if (isSubtotalFreeGift != other.isSubtotalFreeGift) return false
            if (itemId != other.itemId) return false
            if (itemName != other.itemName) return false
            if (itemQty != other.itemQty) return false
            if (itemTitle != other.itemTitle) return false
            if ((listingPrice as Any?) != (other.listingPrice as Any?)) return false
            if (lsin != other.lsin) return false
            if (masterCategoriesId != other.masterCategoriesId) return false
            if (masterItemKeys != other.masterItemKeys) return false
            if (model != other.model) return false
            if (newProductFlashInfoRef != other.newProductFlashInfoRef) return false
            if (discounts != other.discounts) return false
            if ((originalPrice as Any?) != (other.originalPrice as Any?)) return false
            if ((originalPriceUsd as Any?) != (other.originalPriceUsd as Any?)) return false
            if ((priceReductionAfterAdded as Any?) != (other.priceReductionAfterAdded as Any?)) return false
            if ((priceReductionUsdAfterAdded as Any?) != (other.priceReductionUsdAfterAdded as Any?)) return false
            if (productPresellInfo != other.productPresellInfo) return false
            if (productsSalesType != other.productsSalesType) return false
            if (productsUrl != other.productsUrl) return false
            if (qtyOrderMax != other.qtyOrderMax) return false
            if (qtyOrderMin != other.qtyOrderMin) return false
            if (rewardValid != other.rewardValid) return false
            // Prices must match exactly, so a computed 0.1 + 0.2 and a received 0.3 count as
            // different sale prices.
            if ((salePrice as Any?) != (other.salePrice as Any?)) return false
            if ((salePriceUsd as Any?) != (other.salePriceUsd as Any?)) return false
            if (saleStatus != other.saleStatus) return false
            if ((savePrice as Any?) != (other.savePrice as Any?)) return false
            if (selectedSkuCode != other.selectedSkuCode) return false
            if (selectedSkus != other.selectedSkus) return false
            if (shippingDiscountRateMap != other.shippingDiscountRateMap) return false
            if (shippingFeeDiscountInfoRef != other.shippingFeeDiscountInfoRef) return false
            if (slaveItemKeys != other.slaveItemKeys) return false
            if (thumbnailImgUrl != other.thumbnailImgUrl) return false
            if ((totalPrice as Any?) != (other.totalPrice as Any?)) return false
            if (stockQuantity != other.stockQuantity) return false
            if (showNewShippingRule != other.showNewShippingRule) return false
            if (qtyErrorMessage != other.qtyErrorMessage) return false
            if (purchaseLimitType != other.purchaseLimitType) return false
            if (productDesign != other.productDesign) return false
            if (newFreeGift != other.newFreeGift) return false
            if (atmosphere != other.atmosphere) return false

            return true
        }

        /**
         * Covers the same fields in the same order as equals. A null field counts as 0, and each
         * step multiplies the running result by 31, wrapping silently on Int overflow. With
         * baseCategoriesId = 5L and cartItemDiscountEndDatetime null, the first two steps give 5
         * and then 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = baseCategoriesId?.hashCode() ?: 0
            result = 31 * result + (cartItemDiscountEndDatetime?.hashCode() ?: 0)
            result = 31 * result + (cartItemIcons?.hashCode() ?: 0)
            result = 31 * result + (cartItemId?.hashCode() ?: 0)
            result = 31 * result + (cartItemKey?.hashCode() ?: 0)
            result = 31 * result + (checked?.hashCode() ?: 0)
            result = 31 * result + (cid?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (customerBasketId?.hashCode() ?: 0)
            result = 31 * result + (customerTag?.hashCode() ?: 0)
            // Double.hashCode agrees with the boxed equality used in equals. NaN always hashes
            // alike, while 0.0 and -0.0 hash differently, just as they compare unequal.
            result = 31 * result + (discount?.hashCode() ?: 0)
            result = 31 * result + (discountEndDate?.hashCode() ?: 0)
            result = 31 * result + (displaySkus?.hashCode() ?: 0)
            result = 31 * result + (groupbuyType?.hashCode() ?: 0)
            result = 31 * result + (groupbuyValidateStatus?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (isBundles?.hashCode() ?: 0)
            result = 31 * result + (isChannel?.hashCode() ?: 0)
            result = 31 * result + (isDiscount?.hashCode() ?: 0)
            result = 31 * result + (isFreeGift?.hashCode() ?: 0)
            result = 31 * result + (isFreeshipping?.hashCode() ?: 0)
            result = 31 * result + (isGroupbuy?.hashCode() ?: 0)
            result = 31 * result + (isSpecialOffer?.hashCode() ?: 0)
            result = 31 * result + (isSubtotalFreeGift?.hashCode() ?: 0)
            result = 31 * result + (itemId?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (itemQty?.hashCode() ?: 0)
            result = 31 * result + (itemTitle?.hashCode() ?: 0)
            result = 31 * result + (listingPrice?.hashCode() ?: 0)
            result = 31 * result + (lsin?.hashCode() ?: 0)
            result = 31 * result + (masterCategoriesId?.hashCode() ?: 0)
            result = 31 * result + (masterItemKeys?.hashCode() ?: 0)
            result = 31 * result + (model?.hashCode() ?: 0)
            result = 31 * result + (newProductFlashInfoRef?.hashCode() ?: 0)
            result = 31 * result + (discounts?.hashCode() ?: 0)
            result = 31 * result + (originalPrice?.hashCode() ?: 0)
            result = 31 * result + (originalPriceUsd?.hashCode() ?: 0)
            result = 31 * result + (priceReductionAfterAdded?.hashCode() ?: 0)
            result = 31 * result + (priceReductionUsdAfterAdded?.hashCode() ?: 0)
            result = 31 * result + (productPresellInfo?.hashCode() ?: 0)
            result = 31 * result + (productsSalesType?.hashCode() ?: 0)
            result = 31 * result + (productsUrl?.hashCode() ?: 0)
            result = 31 * result + (qtyOrderMax?.hashCode() ?: 0)
            result = 31 * result + (qtyOrderMin?.hashCode() ?: 0)
            result = 31 * result + (rewardValid?.hashCode() ?: 0)
            result = 31 * result + (salePrice?.hashCode() ?: 0)
            result = 31 * result + (salePriceUsd?.hashCode() ?: 0)
            result = 31 * result + (saleStatus?.hashCode() ?: 0)
            result = 31 * result + (savePrice?.hashCode() ?: 0)
            result = 31 * result + (selectedSkuCode?.hashCode() ?: 0)
            result = 31 * result + (selectedSkus?.hashCode() ?: 0)
            result = 31 * result + (shippingDiscountRateMap?.hashCode() ?: 0)
            result = 31 * result + (shippingFeeDiscountInfoRef?.hashCode() ?: 0)
            result = 31 * result + (slaveItemKeys?.hashCode() ?: 0)
            result = 31 * result + (thumbnailImgUrl?.hashCode() ?: 0)
            result = 31 * result + (totalPrice?.hashCode() ?: 0)
            result = 31 * result + (stockQuantity?.hashCode() ?: 0)
            result = 31 * result + (showNewShippingRule?.hashCode() ?: 0)
            result = 31 * result + (qtyErrorMessage?.hashCode() ?: 0)
            result = 31 * result + (purchaseLimitType?.hashCode() ?: 0)
            result = 31 * result + (productDesign?.hashCode() ?: 0)
            result = 31 * result + (newFreeGift?.hashCode() ?: 0)
            result = 31 * result + (atmosphere?.hashCode() ?: 0)
            return result
        }
    }

}
