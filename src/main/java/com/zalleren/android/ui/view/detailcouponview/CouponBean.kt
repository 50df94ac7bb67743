/*
 * Holds the coupon data a coupon detail view shows and builds it from a Coupon entity. converBean
 * copies amounts, dates and limits, maps the numeric kind through converType, derives off from the
 * discount, and sets the maximum discount after construction.
 */
package com.zalleren.android.ui.view.detailcouponview

import com.zalleren.android.entity.coupon.Coupon
import com.zalleren.android.util.CurrencyUtil
import java.io.Serializable

class CouponBean(
    var currency: String,
    var price: Double?,
    var condition: Double?,
    var type: CouponType,
    var off: Int?,
    var expireDate: Long,
    var received: Boolean,
    var startDate: Long,
    var currencyCode: String?,
    var limitMinQty: Int?
) : Serializable {

    /**
     * Not a constructor parameter, so it stays null unless set afterwards, as converBean does.
     */
    var couponMaxDiscountAmount: Double? = null

    companion object {
        /**
         * Kinds 1, 2 and 4 map to PRICE, OFF and FULL_QTY; any other value, such as 0 or 3, falls
         * back to SHIPPING.
         */
        fun converType(type: Int): CouponType {
            return when (type) {
                1 -> CouponType.PRICE
                2 -> CouponType.OFF
                4 -> CouponType.FULL_QTY
                else -> CouponType.SHIPPING
            }
        }

        /**
         * off is 100 minus coupon_discount, so a discount of 85 gives 15 and a null discount gives
         * 100; currency comes from CurrencyUtil, not the coupon.
         */
        fun converBean(coupon: Coupon, received: Boolean): CouponBean {
            return CouponBean(
                currency = CurrencyUtil.currency,
                price = coupon.coupon_amount,
                condition = coupon.coupon_minimum_order,
                type = converType(coupon.coupon_kind),
                off = 100 - (coupon.coupon_discount ?: 0),
                expireDate = coupon.coupon_expire_date,
                received = received,
                startDate = coupon.coupon_start_date,
                currencyCode = coupon.currencyCode,
                limitMinQty = coupon.limitMinQty
            ).also {
                it.couponMaxDiscountAmount = coupon.coupon_max_discount_amount
            }
        }
    }
}
