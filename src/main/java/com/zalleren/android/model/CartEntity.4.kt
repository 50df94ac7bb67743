package com.zalleren.android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.entity.product.Atmosphere
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing key leaves null instead of failing.
 */
data class CartEntity constructor(
	val data: Data? = null,
	val extra_info: ExtraInfo? = null,
	val status: Int? = null
) : Serializable {

	/**
	 * Both rates are kept as the strings received and are not parsed into numbers here.
	 */
	data class ShippingDiscountRateMap constructor(
		@SerializedName("standardRate")
		val standardRate: String? = null,
		@SerializedName("subsidyRate")
		val subsidyRate: String? = null
	) : Serializable {
	}

	/**
	 * discounts has no default, so this class has no no-arg constructor. Defaults such as
	 * qtyOrderMax = 99, qtyOrderMin = 1 and stockQuantity = 99 apply only when the item is built
	 * through the constructor, not when a parser fills the fields without calling it.
	 */
	data class CartItem constructor(
		@SerializedName("base_categories_id")
		val baseCategoriesId: Long? = null,
		@SerializedName("cart_item_discount_end_datetime")
		val cartItemDiscountEndDatetime: Long? = null,
		@SerializedName("cart_item_icons")
		val cartItemIcons: List<String>? = null,
		@SerializedName("cart_item_id")
		val cartItemId: String? = null,
		@SerializedName("cart_item_key")
		val cartItemKey: String? = null,
		@SerializedName("checked")
		val checked: Boolean? = null,
		@SerializedName("cid")
		val cid: String? = null,
		@SerializedName("currency")
		val currency: String? = null,
		@SerializedName("customer_basket_id")
		val customerBasketId: Long? = null,
		@SerializedName("customerTag")
		val customerTag: Boolean? = null,
		@SerializedName("discount")
		val discount: Double? = null,
		@SerializedName("discount_end_date")
		val discountEndDate: String? = null,
		@SerializedName("display_skus")
		val displaySkus: ArrayList<String>? = null,
		@SerializedName("groupbuy_type")
		val groupbuyType: Int? = null,
		@SerializedName("groupbuy_validate_status")
		val groupbuyValidateStatus: String? = null,
		@SerializedName("image_url")
		val imageUrl: String? = null,
		@SerializedName("is_bundles")
		val isBundles: Boolean? = null,
		@SerializedName("is_channel")
		val isChannel: Boolean? = null,
		@SerializedName("is_discount")
		var isDiscount: Boolean? = null,
		@SerializedName("is_free_gift")
		val isFreeGift: Boolean? = null,
		var isFreeshipping: Boolean? = null,
		var isGroupbuy: Boolean? = null,
		@SerializedName("is_special_offer")
		var isSpecialOffer: Boolean? = null,
		@SerializedName("is_subtotal_free_gift")
		var isSubtotalFreeGift: Boolean? = null,
		var itemId: Long? = null,
		@SerializedName("item_name")
		val itemName: String? = null,
		var itemQty: Int? = null,
		var itemTitle: String? = null,
		var listingPrice: Double? = null,
		var lsin: String? = null,
		var masterCategoriesId: Long? = null,
		@SerializedName("master_item_keys")
		var masterItemKeys: List<String>? = null,
		@SerializedName("model")
		var model: String? = null,
		@SerializedName("newProductFlashInfoRef")
		var newProductFlashInfoRef: ProductFlashInfoEntity? = null,
		var discounts: List<ItemDiscountInfo?>?,
		@SerializedName("original_price")
		var originalPrice: Double? = null,
		@SerializedName("original_price_usd")
		var originalPriceUsd: Double? = null,
		@SerializedName("price_reduction_after_added")
		var priceReductionAfterAdded: Double? = null,
		@SerializedName("price_reduction_usd_after_added")
		var priceReductionUsdAfterAdded: Double? = null,
		@SerializedName("product_presell_info")
		var productPresellInfo: ProductPresellInfo? = null,
		@SerializedName("products_sales_type")
		var productsSalesType: Int? = null,
		@SerializedName("products_url")
		var productsUrl: String? = null,
		@SerializedName("qty_order_max")
		var qtyOrderMax: Int? = 99,
		@SerializedName("qty_order_min")
		var qtyOrderMin: Int? = 1,
		@SerializedName("reward_valid")
		var rewardValid: Boolean? = null,
		@SerializedName("sale_price")
		var salePrice: Double? = null,
		@SerializedName("sale_price_usd")
		var salePriceUsd: Double? = null,
		@SerializedName("sale_status")
		var saleStatus: String? = null,
		@SerializedName("save_price")
		var savePrice: Double? = null,
		/** 记录当前选择的skucode */
		@SerializedName("selectedSkuCode")
		var selectedSkuCode: String? = null,
		@SerializedName("selected_skus")
		var selectedSkus: List<SelectedSku>? = null,
		@SerializedName("shipping_discount_rate_map")
		var shippingDiscountRateMap: ShippingDiscountRateMap? = null,
		@SerializedName("shippingFeeDiscountInfoRef")
		var shippingFeeDiscountInfoRef: ShippingFeeDiscountInfo? = null,
		@SerializedName("slave_item_keys")
		var slaveItemKeys: List<String>? = null,
		@SerializedName("thumbnail_img_url")
		var thumbnailImgUrl: String? = null,
		@SerializedName("total_price")
		var totalPrice: Double? = null,
		@SerializedName("stockQuantity")
		var stockQuantity: Int? = 99,
		@SerializedName("showNewShippingRule")
		var showNewShippingRule: Boolean? = null,
		var qtyErrorMessage: String? = "",
		var purchaseLimitType: List<Int>? = null,
		var productDesign: CartDesignInfo? = null,
		@SerializedName("newFreeGift")
		var newFreeGift: Boolean? = false,
		var atmosphere : Atmosphere? = null
	) : Serializable {

		// False when saleStatus is null.
		val isPreSell: Boolean // 是否预售
			get() = saleStatus == PRESELL

		// Body properties like this one, clearCart and ignore are not part of the data-class
		// equals, hashCode, toString or copy, so a copied item starts again at these defaults.
		var oldQty = 0

		var clearCart: Boolean? = false
		var ignore: Boolean = true

		/** Joins the display SKU attributes with "; ", or returns an empty string when there are none. */
		fun showSelectSkuAttr(): String {
			// Example: ["Color: Red", "Size: M"] gives "Color: Red; Size: M". An empty list also
			// gives "", so callers cannot tell it apart from null.
			return displaySkus?.joinToString(
				separator = "; "
			) {
				it
			} ?: ""
		}

		// @Keep keeps these names through shrinking, so the JSON keys and Java serialization still
		// match.
		@Keep
		data class SelectedSku constructor(
			@SerializedName("attribute_name")
			val attributeName: String? = null,
			@SerializedName("custom_value")
			val customValue: String? = null,
			@SerializedName("id")
			val id: Int? = null,
			@SerializedName("option_value")
			val optionValue: ArrayList<Option?>? = null,
			@SerializedName("request_param_type")
			val requestParamType: String? = null,
			@SerializedName("spu_param_id")
			val spuParamId: String? = null,
			@SerializedName("value_extension")
			val valueExtension: String? = null,
			@SerializedName("value_type")
			val valueType: String? = null
		) : Serializable {
			@Keep
			data class Option constructor(
				@SerializedName("disable")
				val disable: Int? = null,
				@SerializedName("id")
				val id: Int? = null,
				@SerializedName("option_value")
				val optionValue: String? = null,
				@SerializedName("sku_param_id")
				val skuParamId: String? = null
			) : Serializable {
			}
		}

		@Keep
		data class ProductPresellInfo constructor(
			@SerializedName("prestore_desc")
			val prestoreDesc: String? = null,
			@SerializedName("prestore_ending_desc")
			val prestoreEndingDesc: String? = null,
			@SerializedName("prestore_status_desc")
			val prestoreStatusDesc: String? = null
		) : Serializable {
		}
	}


	@Keep
	data class CartDesignInfo (
		val itemId: Long? = null,
		val itemTitle: String? = null,
		val discounts: List<ItemDiscountInfo?>? = null,
		val atmosphere : List<Atmosphere?>? = null,
		val productsSalesType: Int? = null,
		val originalPrice: String? = null,
		val salePrice: String? = null,
		val itemName: String? = null,
		val displaySkuInfo: String? = null,
		val thumbnailImgUrl: String? = null,
		val selectedSkus: List<CartEntity.CartItem.SelectedSku?>? = null,
		val saleStatus: String? = null,
		val productsUrl: String? = null,

	) : Serializable

	@Keep
	data class ShippingFeeDiscountInfo (
		val itemId: Long? = null,
        val isFreeshipping:Boolean? = null
	)


	@Keep
	data class ItemDiscountInfo (
		val promotionId: Long? = null,
		val promotionName: String? = null,
		val promotionDiscount: Double? = null,
		val promotionItemName: String? = null,
		val displayName: String? = null,
		val discountRate: Int? = null,
		val beginDatetime: Long? = null,
		val endDatetime: Long? = null,
		val contentInfo: FormatContentInfo? = null,
		val discountValueType: Int? = null,
		val purchaseLimitPrice: List<PurchaseLimitPrice?>? = null,
		val dayType: Int? = null,
		val promotionUsageSubType: Int? = null
	) : Serializable
}
