package com.zalleren.android.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Java serialization of an instance throws NotSerializableException if any non-null field holds an
 * object that is not Serializable.
 */
@StabilityInferred(parameters = 0)
class CartEntity : Serializable {

    companion object {
        const val LINE_ITEM_TYPE_PRODUCT = "product-line-item"
        const val LINE_ITEM_TYPE_COUPON = "coupon-line-item"
        const val LINE_ITEM_TYPE_BFY_COUPON = "buy-from-you-coupon-line-item"

        /**
         * Uses underscores unlike the hyphenated types above. The strings must be kept exactly as
         * they are for equality checks to match.
         */
        const val LINE_ITEM_TYPE_NEED_LOGIN = "need_login"

        const val LINE_ITEM_TYPE_BACKEND_MARK = "print"
    }

    var basket: CartBasket? = null

    var lineItems: List<CartLineItem>? = null

    var shippingAddress: CartAddress? = null
    var billingAddress: CartAddress? = null
    var cartTotal: List<CartTotal>? = null
    var shopCartIds: List<String>? = null
    var checkoutGuidance: CartCheckoutGuidance? = null
    /**
     * Starts as an empty string, but can still be set to null, so callers must handle both.
     */
    var paypalExpressItemName: String? = ""
    var paypalRecurringSubPlans: List<Plans>? = null

    var couponsAutoScrollEntity: CartAutoScrollEntity? = null
    var announcement : Announcement? = null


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
    ) : Serializable {


        /**
         * SOURCE retention means this annotation does not exist at runtime and checks nothing. Its
         * constants are plain strings, and type may hold any other value.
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
        var needApplePayPayPalExpressBtn: Boolean = false
        /**
         * The PayPal button is shown by default, while the Apple Pay variant is off.
         */
        var needPaypalExpressButton: Boolean = true
        var payPalBtnImg: String? = ""

        companion object {
            const val TipsType_AboveLimit = 1
            const val TipsType_BelowLimit = 2
        }

        var maxTipsLimitPrice: String? = ""
    }

    @StabilityInferred(parameters = 0)
    data class CouponsMaxSavingEntity(
        @SerializedName("couponVoList") var couponVoList: List<CouponVo>? = null,
        @SerializedName("maxSavingDisplayPrice") var maxSavingDisplayPrice: String? = null,
    ) : Serializable



}
