package com.zalleren.android.model

import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.entity.product.Atmosphere
import java.io.Serializable

/**
 * Cart totals parsed by Gson. Every field is nullable because a key missing from the response
 * leaves its field null instead of failing the parse. totalDiscountUsd is private, yet Gson still
 * sets it by reflection; only outside callers cannot read it. No serialVersionUID is declared, so
 * adding or removing a field changes the computed one, and copies serialized before the change no
 * longer read back.
 */
data class CartEntity(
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

    data class CartItem(
        @SerializedName("base_categories_id")
        val baseCategoriesId: Long?,
        @SerializedName("cart_item_discount_end_datetime")
        val cartItemDiscountEndDatetime: Long?,
        @SerializedName("cart_item_icons")
        val cartItemIcons: List<String>?,
        @SerializedName("cart_item_id")
        val cartItemId: String?,
        @SerializedName("cart_item_key")
        val cartItemKey: String?,
        @SerializedName("checked")
        val checked: Boolean?,
        @SerializedName("cid")
        val cid: String?,
        @SerializedName("currency")
        val currency: String?,
        // 购物车整个单元id
        @SerializedName("customer_basket_id")
        val customerBasketId: Long?,
        // 购物车 checkout root 主体 true 1级主体 false 2级主体
        @SerializedName("customerTag")
        val customerTag: Boolean?,
        @SerializedName("discount")
        val discount: Double?,
        @SerializedName("discount_end_date")
        val discountEndDate: String?,
        @SerializedName("display_skus")
        val displaySkus: ArrayList<String>?,
        @SerializedName("groupbuy_type")
        val groupbuyType: Int?,
        @SerializedName("groupbuy_validate_status")
        val groupbuyValidateStatus: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("is_bundles")
        val isBundles: Boolean?,
        @SerializedName("is_channel")
        val isChannel: Boolean?,
        @SerializedName("is_discount")
        val isDiscount: Boolean?,
        @SerializedName("is_free_gift")
        val isFreeGift: Boolean?,
        @SerializedName("is_freeshipping")
        val isFreeshipping: Boolean?,
        @SerializedName("is_groupbuy")
        val isGroupbuy: Boolean?,
        @SerializedName("is_special_offer")
        val isSpecialOffer: Boolean?,
        @SerializedName("is_subtotal_free_gift")
        val isSubtotalFreeGift: Boolean?,
        @SerializedName("item_id")
        val itemId: Long?,
        @SerializedName("item_name")
        val itemName: String?,
        // 购物车当前商品数量
        @SerializedName("item_qty")
        val itemQty: Int?,
        @SerializedName("item_title")
        val itemTitle: String?,
        @SerializedName("listing_price")
        val listingPrice: Double?,
        @SerializedName("lsin")
        val lsin: String?,
        @SerializedName("master_categories_id")
        val masterCategoriesId: Long?,
        @SerializedName("master_item_keys")
        val masterItemKeys: List<String>?,
        @SerializedName("model")
        val model: String?,
        // 新闪购信息模块
        @SerializedName("newProductFlashInfoRef")
        val newProductFlashInfoRef: ProductFlashInfoEntity?,
        // 购物车满减折扣二期折扣数据
        @SerializedName("discounts")
        val discounts: List<ItemDiscountInfo>?,
        @SerializedName("original_price")
        val originalPrice: Double?,
        @SerializedName("original_price_usd")
        val originalPriceUsd: Double?,
        @SerializedName("price_reduction_after_added")
        val priceReductionAfterAdded: Double?,
        @SerializedName("price_reduction_usd_after_added")
        val priceReductionUsdAfterAdded: Double?,
        // 未来商品
        @SerializedName("product_presell_info")
        val productPresellInfo: ProductPresellInfo?,
        @SerializedName("products_sales_type")
        val productsSalesType: Int?,
        @SerializedName("products_url")
        val productsUrl: String?,
        @SerializedName("qty_order_max")
        val qtyOrderMax: Int?,
        @SerializedName("qty_order_min")
        val qtyOrderMin: Int?,
        @SerializedName("reward_valid")
        val rewardValid: Boolean?,
        @SerializedName("sale_price")
        val salePrice: Double?,
        @SerializedName("sale_price_usd")
        val salePriceUsd: Double?,
        @SerializedName("sale_status")
        val saleStatus: String?,
        @SerializedName("save_price")
        val savePrice: Double?,
        // sku变更后skuCode
        @SerializedName("selectedSkuCode")
        val selectedSkuCode: String?,
        // sku变更后选中项
        @SerializedName("selected_skus")
        val selectedSkus: List<SelectedSku>?,
        @SerializedName("shipping_discount_rate_map")
        val shippingDiscountRateMap: ShippingDiscountRateMap?,
        // 购物车折扣物流模块
        @SerializedName("shippingFeeDiscountInfoRef")
        val shippingFeeDiscountInfoRef: ShippingFeeDiscountInfo?,
        // 规格
        @SerializedName("slave_item_keys")
        val slaveItemKeys: List<String>?,
        val thumbnailImgUrl: String?,
        val totalPrice: Double?,
        val stockQuantity: Int?,
        val showNewShippingRule: Boolean?,
        val qtyErrorMessage: String?,
        val purchaseLimitType: List<Int>?,
        val productDesign: CartDesignInfo?,
        val newFreeGift: Boolean?,
        val atmosphere: Atmosphere?
    ) : Serializable {

        // One discount entry for an item. Its three PriceBean fields each carry their own currency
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
             * A price in the display currency next to its USD figure. Both value and valueUSD, and
             * the rate between them, are taken as sent; this class does no conversion itself.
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

        // Presale deposit and balance for an item. Each local amount has a USD twin. tailEndTime
        // stays the raw server string, unparsed.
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

        // An option group chosen after a SKU change. values is a list, so one label can carry
        // several entries.
        data class SelectedSku(
            @SerializedName("label")
            val label: String?,
            @SerializedName("rate_key")
            val rateKey: String?,
            @SerializedName("values")
            val values: List<String>?
        ) : Serializable

        // Read from a JSON object holding only currency and rate keys; it is not a Kotlin Map, so
        // an arbitrary key-value object will not fill it.
        data class ShippingDiscountRateMap(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("rate")
            val rate: Double?
        ) : Serializable
    }
}
