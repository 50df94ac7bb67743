/*
 * Holds the shopping cart's coupon data as Gson reads it, with each field mapped from the JSON key
 * in its @SerializedName. Every field is nullable and defaults to null, so absent keys stay null.
 * Each Coupon can carry its restricted items and ladder tiers as nested lists. The extension
 * compatOldCartCoupon turns a Coupon into a CartCoupon and fills in fallbacks for some missing
 * values.
 */
package com.zalleren.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested type is also Serializable, so Java serialization of the whole object, including the
 * lists it holds, can reach every element.
 */
data class ShoppingCartEntity(
    @SerializedName("coupons")
    var coupons: List<Coupon>? = null,
    @SerializedName("type")
    var type: Int? = null
) : Serializable {
    /**
     * Amounts are kept as the strings the JSON carries, and dates as Long values; nothing here
     * parses them.
     */
    data class Coupon(
        @SerializedName("coupon_amount") // 优惠金额
        var couponAmount: String? = null,

        @SerializedName("coupon_code")
        var couponCode: String? = null,

        @SerializedName("coupon_expire_date")
        var couponExpireDate: Long? = null,

        @SerializedName("coupon_id")
        var couponId: Int? = null,

        @SerializedName("coupon_kind")
        var couponKind: Int? = null,

        @SerializedName("coupon_show_amount")
        var couponShowAmount: String? = null,

        @SerializedName("coupon_show_discount")
        var couponShowDiscount: String? = null,

        @SerializedName("coupon_start_date")
        var couponStartDate: Long? = null,

        @SerializedName("currency")
        var currency: String? = null,

        @SerializedName("grantType")
        var grantType: Int? = null,

        @SerializedName("ladderCoupon")
        var ladderCoupon: Boolean? = null,

        @SerializedName("ladderCouponInfoList")
        var ladderCouponInfoList: List<LadderCouponInfo>? = null,

        @SerializedName("max_discount_amount")
        var maxDiscountAmount: String? = null,

        @SerializedName("newAppUserCoupon")
        var newAppUserCoupon: Boolean? = null,

        @SerializedName("order_mini_amount")
        var orderMiniAmount: String? = null,

        @SerializedName("restrictItem")
        var restrictItem: List<CouponRestricInfo>? = null,

        @SerializedName("uesCurrency")
        var uesCurrency: Boolean? = null,

        @SerializedName("valid")
        var valid: Boolean? = null,

        @SerializedName("valid_shippings")
        var validShippings: String? = null,

        @SerializedName("limitMinQty")
        var limitMinQty: Int? = null

    ) : Serializable {
        // The extension is declared inside the companion, so a caller needs Coupon.Companion in
        // scope, for example by importing compatOldCartCoupon, before calling it on a Coupon.
        companion object {

            // 该方法只作兼容性处理使用
            fun Coupon.compatOldCartCoupon(): CartCoupon {
                return CartCoupon().also {
                    // These fields use toString() on nullable values, so a null couponId, code,
                    // currency or amount becomes the text "null" rather than an empty string.
                    it.mCouponId = couponId.toString()
                    it.mCouponCode = couponCode.toString()
                    it.mCouponCurrency = currency.toString()
                    it.mOrderMinAmount = orderMiniAmount.toString() // 订单起金额
                    it.mCouponShowAmount = couponShowAmount.toString() // 优惠券显示金额
                    it.mCouponMaxDiscountAmount = maxDiscountAmount.toString() // 优惠券最高折扣金额
                    it.mCouponShowDiscount = couponShowDiscount.toString() // 优惠券展示折扣
                    it.mCouponValidShippings = validShippings.toString()
                    // A missing couponKind becomes 1.
                    it.mCouponType = couponKind ?: 1
                    // A null restrictItem yields an empty list, never null. Each entry is copied
                    // with 0L, empty-string and false fallbacks for its missing fields.
                    it.mRestrictItems = ArrayList<CartCoupon.RestricItem>().also { list ->
                        restrictItem?.forEach { info ->
                            list.add(CartCoupon.RestricItem().also { item ->
                                item.mItemId = info.itemId ?: 0L
                                item.mItemUrl = info.itemUrl ?: ""
                                item.mItemName = info.itemName ?: ""
                                item.mIsCategory = info.cate ?: false
                            })
                        }
                    }
                    // A missing limitMinQty becomes 0. Dates, grantType, valid and the ladder
                    // fields are not set by this conversion.
                    it.limitMinQty = limitMinQty ?: 0
                }
            }
        }
    }

    /**
     * In compatOldCartCoupon, item_id becomes mItemId and cate becomes mIsCategory, and a null
     * cate is read there as false.
     */
    data class CouponRestricInfo constructor(
        @SerializedName("item_id")
        var itemId: Long? = null,

        @SerializedName("item_name")
        var itemName: String? = null,

        @SerializedName("item_url")
        var itemUrl: String? = null,

        @SerializedName("cate")
        var cate: Boolean? = null
    ) : Serializable

    // 阶梯优惠券的每个优惠阶梯
    data class LadderCouponInfo constructor(

        @SerializedName("couponAmount") // 优惠金额
        var couponAmount: String? = null,

        @SerializedName("orderMiniAmount") // 金额门槛
        var orderMiniAmount: String? = null

    ) : Serializable
}
