/*
 * Models a shopping-cart response whose JSON keys are mapped through Gson's @SerializedName, with
 * nested types for cart lines, line groups, totals, notices, coupons, pre-sale data and shipping
 * tips. CartEntity's computed properties read its body-level products and totals lists, not the
 * constructor's cartItems or cartTotals, to derive free-shipping info, a numeric total, a fallback
 * currency and filtered product lists. CartItem adds helpers that classify a line (group-buy
 * presale, invalid stock, X-item-Y-discount) and hand-written equals/hashCode over its fields. The
 * names ShippingDiscountRateMap, ItemDiscountInfo, ProductPresellInfo and SelectedSku exist both
 * inside CartItem and directly in CartEntity, and code inside CartItem resolves them to CartItem's
 * own versions. Every type implements java.io.Serializable, so any field type added must itself be
 * Serializable for Java serialization of the graph to work.
 */
package com.zalleren.android.model

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.cart.PurchaseLimitType
import com.zalleren.android.business.cart.vm.CartNoticeType
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.entity.product.Atmosphere
import com.zalleren.android.entity.product.ProductAddCartCartMessage
import java.io.Serializable
import java.math.BigDecimal
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * The generated equals, hashCode, toString and copy of this data class cover only the constructor
 * properties, so the body vars further down (basket, products, totals, currency and the rest)
 * never affect equality. Parameters without defaults, such as maxSaving and the total_* values,
 * must be passed whenever Kotlin code calls the constructor. totalDiscountUsd is private, so it is
 * reachable only from inside this class.
 */
data class CartEntity(
    @SerializedName("cart_id")
    var cartId: String? = null,
    @SerializedName("cart_items")
    var cartItems: List<CartItem>? = null,
    @SerializedName("cartItemsGroups")
    var cartItemsGroups: List<CartItemsGroupInfo>? = null,
    @SerializedName("cart_totals")
    var cartTotals: List<CartTotal>? = null,
    @SerializedName("codTipsRef")
    var codTipsRef: CodTipsRef? = null,
    @SerializedName("dateEnd")
    var dateEnd: String? = null,
    @SerializedName("dateStart")
    var dateStart: String? = null,
    @SerializedName("messages")
    var messages: List<CartMessageInfo>? = null,
    @SerializedName("operateMessages")
    var operateMessages: List<ProductAddCartCartMessage>? = null,
    @SerializedName("payment_warning")
    var paymentWarning: String? = null,
    @SerializedName("reward")
    var reward: Double? = null,
    @SerializedName("rewardDefaultEffectParameter")
    var rewardDefaultEffectParameter: Double? = null,
    @SerializedName("showPromotionList")
    var showPromotionList: List<Promotion>? = null,
    @SerializedName("special_offers")
    var specialOffers: List<CartItem>? = null,
    @SerializedName("subTotalFreeGiftPrice")
    var subTotalFreeGiftPrice: Double? = null,
    @SerializedName("total_results")
    var totalResults: Int? = 0,
    @SerializedName("maxSaving")
    var maxSaving: CouponsMaxSavingEntity?,
	val data: Data? = null,
	val extra_info: ExtraInfo? = null,
	val status: Int? = null,
    @SerializedName("total_discount")
    val totalDiscount: Double?,
    @SerializedName("total_discount_sum")
    val totalDiscountSum: Double?,
    @SerializedName("total_discount_usd")
    private val totalDiscountUsd: Double?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("total_price_sum")
    val totalPriceSum: Double?,
    @SerializedName("total_price_usd")
    val totalPriceUsd: Double?,
    @SerializedName("total_qty")
    val totalQty: Double?,
    @SerializedName("total_save_price")
    val totalSavePrice: Double?,
    @SerializedName("total_save_price_usd")
    val totalSavePriceUsd: Double?,
    @SerializedName("total_sub_tax")
    val totalSubTax: Double?,
    @SerializedName("total_sub_tax_usd")
    val totalSubTaxUsd: Double?
) : Serializable {


    // Returns the first element of showPromotionList, or null when the list is null or empty;
    // getOrNull(0) keeps an empty list from throwing.
    fun showPromotion(): Promotion? {
        val showPromotionList = this.showPromotionList
        if (showPromotionList != null) {
            return showPromotionList.getOrNull(0)
        }
        return null
    }

    // String tags for kinds of cart line item, grouped here so other code can compare against one
    // shared set of values.
    companion object {
        const val LINE_ITEM_TYPE_PRODUCT = "product-line-item"
        const val LINE_ITEM_TYPE_COUPON = "coupon-line-item"
        const val LINE_ITEM_TYPE_BFY_COUPON = "buy-from-you-coupon-line-item"

        const val LINE_ITEM_TYPE_NEED_LOGIN = "need_login"

        const val LINE_ITEM_TYPE_BACKEND_MARK = "print"
    }

    // The properties declared from here on sit outside the primary constructor, so copy() does not
    // carry them over and two carts that differ only in these values still compare equal.
    var basket: CartBasket? = null

    var lineItems: List<CartLineItem>? = null

    var shippingAddress: CartAddress? = null
    var billingAddress: CartAddress? = null
    var shopCartIds: List<String>? = null
    var checkoutGuidance: CartCheckoutGuidance? = null
    var paypalExpressItemName: String? = ""
    var paypalRecurringSubPlans: List<Plans>? = null

    var couponsAutoScrollEntity: CartAutoScrollEntity? = null
    var announcement : Announcement? = null

    // Source list for noBundlesProducts, needExperienceEnjoyProducts,
    // noNeedExperienceEnjoyProducts and productDetailIds; those getters read this list and never
    // read cartItems.
    var products: ArrayList<CartItem> = arrayListOf()
    var freeShipping: CartFreeShippingInfo? = null
    // Typed as CartEntity.ShippingDiscountRateMap (standardRate and subsidyRate strings), which is
    // a different type from the currency and rate pair held by CartItem.shippingDiscountRateMap.
    var shippingDiscountRateMap: ShippingDiscountRateMap? = null
    // Backs cartFreeShippingInfo, cartTotal and the currency fallback; it is a separate list from
    // the constructor's cartTotals.
    var totals: ArrayList<CartTotal> = arrayListOf()
    val cartFreeShippingInfo: CartFreeShippingInfo?
        get() {
            // Scans totals in list order and returns the first non-null freeShipping; with totals
            // [A(freeShipping=null), B(freeShipping=X), C(freeShipping=Y)] the result is X. An
            // empty list, or one where every entry has null freeShipping, gives null.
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
            // Only the last entry of totals is used as the cart total; the entries before it are
            // ignored.
            val total = totals.lastOrNull()
            if (total?.value?.isNullOrEmpty() == false) {
                val value = total.value ?: ""
                // The character class keeps digits, '.' and '|' and removes everything else, so a
                // value of "$1,234.50" becomes "1234.50" and parses to 1234.50.
                val regex = Regex("[^0-9|.]")
                try {
                    // BigDecimal throws when the stripped text is not a number, e.g. "" from a
                    // value of "free" or "1.2.3" from a dotted string; the catch logs it and falls
                    // through to ZERO instead of failing the caller.
                    return BigDecimal(value.replace(regex, ""))
                } catch (e: Exception) {
                    LogUtil.INSTANCE.e("CartEntity", e)
                }
            }
            // Also the result when totals is empty or its last entry has a null or empty value.
            return BigDecimal.ZERO
        }
    var currency: String? = null
        get() {
            // Lazy fallback: a null currency is filled from the last total's currency on first
            // read and then kept. If totals is empty or that currency is null, field stays null
            // and the lookup runs again on the next read; an explicit assignment skips the
            // fallback.
            if (field == null) {
                field = totals.lastOrNull()?.currency
            }
            return field
        }

    val noBundlesProducts: ArrayList<CartItem>
        get() {
            // Builds a new list on every read, so adding to or removing from the result leaves
            // products unchanged. Items whose isBundles is null count as not bundled and are
            // included.
            val noBundlesProducts = ArrayList<CartItem>()
            if (products.isNotEmpty()) {
                for (cartItem in products) {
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
        // Keeps only items with isExperienceEnjoy == true; null and false are left out. Like the
        // sibling getters, each read returns a fresh list.
        val skuIds = ArrayList<CartItem>()
        if (products.isNotEmpty()) {
            for (cartItem in products) {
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
        // The exact complement of needExperienceEnjoyProducts: items with isExperienceEnjoy false
        // or null land here, so every product appears in exactly one of the two lists.
        val cartItems = ArrayList<CartItem>()
        if (products.isNotEmpty()) {
            for (cartItem in products) {
                if (cartItem.isExperienceEnjoy != true) {
                    cartItems.add(cartItem)
                }
            }
        }
        return cartItems
    }

    //是否全选加购满减商品
    val allExperienceEnjoyShopProductsCount: Boolean get() {
        // True only when there is at least one experience-enjoy product and every one of them is
        // checked; an empty set gives false, not true. For items checked = [true, null, true], the
        // second item turns result false and the loop stops there.
        var result = false
        val items = needExperienceEnjoyProducts
        if (items.isNotEmpty()) {
            result = true;
            for (cartItem in items) {
                result = result && cartItem.isChecked();
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    // Collects each product's productDetailId, which is its itemId as text; for items with itemId
    // 42, null and 7 the result is ["42", "7"], because a null id is skipped rather than added.
    val productDetailIds: MutableList<String>
        get() {
            val detailIds = mutableListOf<String>()
            products.forEach {
                it.lightItem.productDetailId?.let { id ->
                    detailIds.add(id)
                }
            }
            return detailIds
        }

	// Top-level shipping-rate pair read by CartEntity.shippingDiscountRateMap. CartItem declares
	// its own ShippingDiscountRateMap, which shadows this one inside CartItem.
	data class ShippingDiscountRateMap constructor(
		@SerializedName("standardRate")
		val standardRate: String? = null,
		@SerializedName("subsidyRate")
		val subsidyRate: String? = null
	) : Serializable {
	}
    // Plain class rather than data class, with hand-written equals and hashCode. oldQty,
    // isExperienceEnjoy, clearCart and ignore are left out of both, so changing them never changes
    // equality or hash.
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
        /**
         * Resolves to CartItem.ProductPresellInfo (deposit and tail amounts), not the top-level
         * ProductPresellInfo with presellProduct and presellTime.
         */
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
        /**
         * Resolves to CartItem.SelectedSku (attribute name, option list and related fields), not
         * the top-level SelectedSku with skuId and value.
         */
        @SerializedName("selected_skus")
        var selectedSkus: List<SelectedSku>? = null
        /**
         * Resolves to CartItem.ShippingDiscountRateMap (currency and rate), not the top-level type
         * with standardRate and subsidyRate.
         */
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
        /**
         * Raw limit codes kept alongside qtyErrorMessage; purchaseLimitTypes maps them to
         * PurchaseLimitType values.
         */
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
            // Needs both isGroupBuy and a saleStatus that matches one of the three deposit
            // statuses through StringUtil.equals. A status of "PRESELL" alone does not qualify
            // here; isPreSell checks that value and does not require group buy.
            var isPreSell = false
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
        // A limit type of 0 means the maximum order quantity; every other value is another limit.
        val purchaseLimitTypes: List<PurchaseLimitType>?
            get() = purchaseLimitType?.map { if (it == 0) PurchaseLimitType.MAX else PurchaseLimitType.OTHER }?.toMutableList()

        fun isInvalidProduct(): Boolean {
    // A substring test, so any status containing "OOS" or "DEL" (for example "OOS" or "SKU_DEL")
    // marks the line invalid; a null saleStatus gives false.
    return saleStatus?.contains("OOS") == true || saleStatus?.contains("DEL") == true
        }
        fun isShipIn24(): Boolean {
            // True as soon as cartItemIcons holds any entry at all; the icon contents are not
            // inspected.
            return !cartItemIcons.isNullOrEmpty()
        }
        fun isXItemYDiscountCartItem(): Boolean {
            // Null prices are treated as 0.0, so the line qualifies only when groupbuyType is 6
            // and 0 < salePrice < originalPrice. With sale 8.0 and original 10.0 it is true; a
            // null salePrice gives 0.0 and therefore false.
            val isXItemYDiscount =
                groupbuyType == 6 && (salePrice?.toDouble()
                    ?: 0.0) < (originalPrice?.toDouble() ?: 0.0) &&
                        (salePrice?.toDouble() ?: 0.0) > 0.0
            return isXItemYDiscount
        }
        companion object {
            /**
             * The exact saleStatus value that isPreSell compares against; the comparison is
             * case-sensitive.
             */
            const val PRESELL = "PRESELL"

            @JvmStatic
            fun parseSkuAttr(attr: String?): CharSequence {
            // Splits on the first '-' only and returns the trimmed remainder: "Color - Red" gives
            // "Red" and "Size-L-XL" gives "L-XL". Text without '-' comes back unchanged and
            // untrimmed, and null becomes "".
            return attr?.split("-", limit = 2)?.getOrNull(1)?.trim() ?: attr ?: ""
        }
        }

        /**
         * Collapses the nullable isGroupbuy flag so that null reads as false.
         */
        val isGroupBuy: Boolean
            get() = isGroupbuy == true

        /**
         * Same null-as-false rule for checked; allExperienceEnjoyShopProductsCount relies on this
         * to treat unset lines as unchecked.
         */
        fun isChecked(): Boolean = checked == true

        @SerializedName("isExperienceEnjoy")
        var isExperienceEnjoy: Boolean? = null

        // The product detail id of a cart line is its item id.
        val lightItem: CartItem
            get() = this
        /**
         * Returns null when itemId is null; otherwise it is the decimal text of the id, e.g. 1024L
         * gives "1024".
         */
        val productDetailId: String?
            get() = itemId?.toString()

		/**
		 * Exact match on PRESELL only; the deposit pre-sale statuses tested by isSaleStatusPreSell
		 * do not count here.
		 */
		val isPreSell: Boolean // 是否预售
			get() = saleStatus == PRESELL


		var clearCart: Boolean? = false
		var ignore: Boolean = true

		/** Joins the display SKU attributes with "; ", or returns an empty string when there are none. */
		fun showSelectSkuAttr(): String {
			// For displaySkus ["Red", "XL"] the result is "Red; XL"; an empty list also gives "".
			return displaySkus?.joinToString(
				separator = "; "
			) {
				it
			} ?: ""
		}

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
			/**
			 * One selectable value of a SelectedSku; like its parent it is kept from shrinking and
			 * maps its JSON keys through SerializedName.
			 */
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

        // and USD value, so compare them through the same field of each.
        data class ItemDiscountInfo(
            // 原价
            @SerializedName("currentPrice")
            val currentPrice: PriceBean?,
            // 打折价
            @SerializedName("discountPrice")
            val discountPrice: PriceBean?,
            // 没打折原始价
            @SerializedName("itemPrice")
            val itemPrice: PriceBean?,
            // 节省价格
            @SerializedName("save_price")
            val savePrice: Double?,
            // 0-不包活动模块 1-包含活动模块
            @SerializedName("type")
            val type: Int?
        ) : Serializable {

            /**
             * Every field is nullable but has no default, so Kotlin code that builds one must pass
             * all four arguments, using null where a value is absent.
             */
            data class PriceBean(
                // 货币符号
                @SerializedName("currency")
                val currency: String?,
                // 汇率折算到美元
                @SerializedName("rate")
                val rate: Double?,
                // 未折算的价格
                @SerializedName("value")
                val value: Double?,
                // 折算后的价格
                @SerializedName("valueUSD")
                val valueUSD: Double?
            ) : Serializable
        }

        /**
         * The deposit and tail amounts each come with a USD counterpart (depositUsd, tailUsd).
         * With no defaults, all seven values must be supplied when this is built in Kotlin.
         */
        data class ProductPresellInfo(
            // 定金
            @SerializedName("deposit")
            val deposit: Double?,
            // 定金详细信息
            @SerializedName("deposit_info")
            val depositInfo: String?,
            // 定金尾款替换成usd
            @SerializedName("deposit_usd")
            val depositUsd: Double?,
            //是否支持定金 1-是 0-否
            @SerializedName("is_deposit")
            val isDeposit: Boolean?,
            // 尾款
            @SerializedName("tail")
            val tail: Double?,
            // 尾款时间
            @SerializedName("tail_end_time")
            val tailEndTime: String?,
            // 尾款替换成usd
            @SerializedName("tail_usd")
            val tailUsd: Double?
        ) : Serializable

        /**
         * Inside CartItem this declaration shadows CartEntity.ShippingDiscountRateMap, which is
         * why CartItem.shippingDiscountRateMap holds a currency and rate rather than standard and
         * subsidy rates.
         */
        data class ShippingDiscountRateMap(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("rate")
            val rate: Double?
        ) : Serializable

        /**
         * Compares the same fields that hashCode mixes, keeping the rule that equal items have
         * equal hashes. Because those fields are mutable, an item used as a key in a hash-based
         * collection must not be changed while it is stored there.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItem) return false

            if (baseCategoriesId != other.baseCategoriesId) return false
            if (cartItemDiscountEndDatetime != other.cartItemDiscountEndDatetime) return false
            if (cartItemIcons != other.cartItemIcons) return false
            if (cartItemId != other.cartItemId) return false
            if (cartItemKey != other.cartItemKey) return false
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
         * Standard 31-multiplier fold over the fields in the same order as equals, with null
         * contributing 0. If baseCategoriesId were 5 and cartItemDiscountEndDatetime hashed to 7,
         * result would be 31 * 5 + 7 = 162 before the next field is folded in.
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

    // Every field has a default, so a CartDesignInfo() with empty ids, zero times and empty lists
    // is valid; mainImageUrl and printType default to null.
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
        /**
         * displayGroup has no default and must always be given; the image list and material are
         * optional.
         */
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
	// @Keep stops shrinking from stripping or renaming this class and its members.
	@Keep
	data class ShippingFeeDiscountInfo (
		val itemId: Long? = null,
        val isFreeshipping:Boolean? = null,
        val shippingMethod: String? = null,
        val promotionUrl: String? = null
	) : Serializable {
        /** The cart line's shipping offer: free shipping or the shipping note, then the method it applies to. */
        fun getFeeText(context: android.content.Context): Pair<String, String> = Pair(
            context.getString(if (isFreeshipping == true) com.zalleren.android.R.string.FreeShippingLabel else com.zalleren.android.R.string.shipping_note),
            if (shippingMethod.isNullOrEmpty()) "" else " $shippingMethod")
    }


    data class CartMessageInfo(
        @SerializedName("text") var text: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("qtyWarning") var qtyWarning: String? = null
    ) : Serializable {

        /**
         * A message counts as valid only when text is non-null and non-empty; type and qtyWarning
         * are not checked.
         */
        fun isValidate(): Boolean {
            return !TextUtils.isEmpty(text)
        }

        fun showMessageType(): CartNoticeType {
            // The when branches run in order, so type "warning" wins: a message with type
            // "warning" and qtyWarning "error" maps to WARNING_NOTICE. Only when type is not
            // "warning" does qtyWarning "error" give ERROR_NOTICE, and anything else is
            // NORMAL_NOTICE.
            return when {
                TextUtils.equals(type, "warning") -> CartNoticeType.WARNING_NOTICE
                TextUtils.equals(qtyWarning, "error") -> CartNoticeType.ERROR_NOTICE
                else -> CartNoticeType.NORMAL_NOTICE
            }
        }

    }


    // equals, hashCode and toString are written out by hand over the constructor fields only, so
    // startTime and tempEndToTime never affect them.
    data class CartItemsGroupInfo(
        @SerializedName("groupRuleId") var groupRuleId: Long? = null,
        @SerializedName("groupType") var groupType: Int? = null,
        @SerializedName("link") var link: String? = null,
        @SerializedName("showMessage") var showMessage: String? = null,
        @SerializedName("groupTypeName") var groupTypeName: String? = null,
        @SerializedName("groupId") var groupId: String? = null,
        @SerializedName("countdownToEnd") var countdownToEnd: Long? = null, //秒
        @SerializedName("cart_items") var cartItems: List<CartItem>? = null,
        @SerializedName("operateLimit") var operateLimit: Int? = 0,
        @SerializedName("groupSaveAmount") var groupSaveAmount: Double? = 0.0,
        @SerializedName("groupTotalAmount") var groupTotalAmount: Double? = 0.0,
    ) : Serializable {

        /**
         * 当前计算的时间点，使用系统时间
         */
        var startTime: Long = 0L
            get() = System.currentTimeMillis()

        /**
         * 倒计时结束时间点，单位毫秒
         */
        fun getEndToTime(): Long? {
            // The two startTime reads each take the current time and nearly cancel, leaving about
            // tempEndToTime + countdownToEnd * 1000. For example, created at T with countdownToEnd
            // 90 gives T + 90000 ms; a null countdown gives the creation time itself.
            return startTime + (countdownToEnd ?: 0L) * 1000 - (startTime - tempEndToTime)
        }

        /**
         * 创建时记录的系统时间，单位毫秒
         */
        var tempEndToTime: Long = System.currentTimeMillis()

        /**
         * Lists only the constructor fields, matching what equals and hashCode compare.
         */
        override fun toString(): String {
            return "CartItemsGroupInfo(groupRuleId=$groupRuleId, groupType=$groupType, link=$link, showMessage=$showMessage, groupTypeName=$groupTypeName, groupId=$groupId, countdownToEnd=$countdownToEnd, cartItems=$cartItems, operateLimit=$operateLimit, groupSaveAmount=$groupSaveAmount, groupTotalAmount=$groupTotalAmount)"
        }

        /**
         * groupSaveAmount and groupTotalAmount are compared as boxed objects, so equals() decides
         * rather than IEEE 754 comparison, in line with their hashCode values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItemsGroupInfo) return false

            if (groupRuleId != other.groupRuleId) return false
            if (groupType != other.groupType) return false
            if (link != other.link) return false
            if (showMessage != other.showMessage) return false
            if (groupTypeName != other.groupTypeName) return false
            if (groupId != other.groupId) return false
            if (countdownToEnd != other.countdownToEnd) return false
            if (cartItems != other.cartItems) return false
            if (operateLimit != other.operateLimit) return false
            if ((groupSaveAmount as Any?) != (other.groupSaveAmount as Any?)) return false
            if ((groupTotalAmount as Any?) != (other.groupTotalAmount as Any?)) return false

            return true
        }

        /**
         * Same 31-multiplier fold as CartItem.hashCode, over the same fields equals compares, with
         * null counting as 0.
         */
        override fun hashCode(): Int {
            var result = groupRuleId?.hashCode() ?: 0
            result = 31 * result + (groupType?.hashCode() ?: 0)
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + (showMessage?.hashCode() ?: 0)
            result = 31 * result + (groupTypeName?.hashCode() ?: 0)
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + (countdownToEnd?.hashCode() ?: 0)
            result = 31 * result + (cartItems?.hashCode() ?: 0)
            result = 31 * result + (operateLimit?.hashCode() ?: 0)
            result = 31 * result + (groupSaveAmount?.hashCode() ?: 0)
            result = 31 * result + (groupTotalAmount?.hashCode() ?: 0)
            return result
        }

    }

    // type falls back to CART_UNKNOWN when not provided; value is kept as text and is what
    // cartTotal strips down to a number.
    @StabilityInferred(parameters = 0)
    data class CartTotal(
        @SerializedName("base_price") var basePrice: Double? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("ot_code") var otCode: String? = null,
        @SerializedName("ot_id") var otId: String? = null,
        @SerializedName("position") var position: Int? = null,
        @SerializedName("price") var price: Double? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("type") var type: String? = CartTotalType.CART_UNKNOWN,
        @SerializedName("value") var value: String? = null,
        @SerializedName("freeShipping") var freeShipping: CartFreeShippingInfo? = null,
    ) : Serializable {


        /**
         * A source-only annotation carrying the string constants for CartTotal.type; with SOURCE
         * retention it leaves nothing at runtime, so type is still a free-form String that may
         * hold other values.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE)
        annotation class CartTotalType {
            companion object {
                const val CART_UNKNOWN = "unknown"
                const val CART_TOTAL = "cart-total"
                const val CART_DEL_TOTAL = "cart-del-total"
                const val CART_SAVING = "cart-total-saving"
            }
        }
    }

    // The amount fields (maxAmt, minAmt, needMoreAmt) arrive as strings, and tipsType is an Int
    // code.
    @StabilityInferred(parameters = 0)
    data class CodTipsRef(
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("currencySymbol") var currencySymbol: String? = null,
        @SerializedName("isSupport") var isSupport: Boolean? = null,
        @SerializedName("maxAmt") var maxAmt: String? = null,
        @SerializedName("minAmt") var minAmt: String? = null,
        @SerializedName("needMoreAmt") var needMoreAmt: String? = null,
        @SerializedName("tipsType") var tipsType: Int? = null,
    ) : Serializable {}

    /**
     * Cart Paypal Expressed checkout button validation information and tips type
     */
    class PayPalExpressMetaInfo {
        /**
         * Defaults: the PayPal express button is shown and the Apple Pay variant is not, until
         * something sets them otherwise.
         */
        var needApplePayPayPalExpressBtn: Boolean = false
        var needPaypalExpressButton: Boolean = true
        var payPalBtnImg: String? = ""

        companion object {
            /**
             * Named tip-type codes: 1 for above the limit and 2 for below it.
             */
            const val TipsType_AboveLimit = 1
            const val TipsType_BelowLimit = 2
        }

        /**
         * Starts as "" like payPalBtnImg rather than null, so readers should test for empty as
         * well as null.
         */
        var maxTipsLimitPrice: String? = ""
    }

    // Held by CartEntity.maxSaving; the list of coupon entries comes with one display string for
    // the best saving.
    @StabilityInferred(parameters = 0)
    data class CouponsMaxSavingEntity(
        @SerializedName("couponVoList") var couponVoList: List<CouponVo>? = null,
        @SerializedName("maxSavingDisplayPrice") var maxSavingDisplayPrice: String? = null,
    ) : Serializable {



        /**
         * Every field is nullable with a null default, so a partial JSON object still yields an
         * instance.
         */
        @StabilityInferred(parameters = 0)
        data class CouponVo(
            @SerializedName("campaignKey")
            var campaignKey: String? = null,
            @SerializedName("conditionInfo")
            var conditionInfo: String? = null,
            @SerializedName("couponCode")
            var couponCode: String? = null,
            @SerializedName("couponId")
            var couponId: Long? = null,
            @SerializedName("couponTitle")
            var couponTitle: String? = null,
            @SerializedName("discountType")
            var discountType: Int? = null,
            @SerializedName("displayGroup")
            var displayGroup: Int? = null,
            @SerializedName("displayGroupEnum")
            var displayGroupEnum: String? = null,
            @SerializedName("displayTag")
            var displayTag: String? = null,
            @SerializedName("expireTime")
            var expireTime: Long? = null,
            @SerializedName("grantType")
            var grantType: Int? = null,
            @SerializedName("hasReceived")
            var hasReceived: Boolean? = null,
            @SerializedName("makeupUrl")
            var makeupUrl: String? = null,
            @SerializedName("ruleDetailDesc")
            var ruleDetailDesc: String? = null,
            @SerializedName("saveAmount")
            var saveAmount: Double? = null,
            @SerializedName("saveAmountDesc")
            var saveAmountDesc: String? = null,
            @SerializedName("startTime")
            var startTime: Long? = null
        ) : Serializable
    }

    // Code inside CartItem resolves the name ItemDiscountInfo to CartItem's own class with price
    // beans, so this type and limitQty pair is the one outside code reaches as
    // CartEntity.ItemDiscountInfo.
    @StabilityInferred(parameters = 0)
    data class ItemDiscountInfo(var type: Int?, var limitQty: Int?) : Serializable

    // ProductPresellInfo - nested class
    @StabilityInferred(parameters = 0)
    data class ProductPresellInfo(
        @SerializedName("presellProduct")
        var presellProduct: Boolean? = null,

        @SerializedName("presellTime")
        var presellTime: Long? = null
    ) : Serializable

    // SelectedSku - nested class
    @StabilityInferred(parameters = 0)
    data class SelectedSku(
        @SerializedName("sku_id")
        var skuId: String? = null,

        @SerializedName("value")
        var value: String? = null,

        @SerializedName("attributeTitle")
        var attributeTitle: String? = null,

        @SerializedName("attributeValueTitle")
        var attributeValueTitle: String? = null
    ) : Serializable

}
