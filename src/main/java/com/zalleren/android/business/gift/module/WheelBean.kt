/*
 * Holds mutable text, coupon type, image URL and prize number, with prizeNum defaulting to -1.
 */
package com.zalleren.android.business.gift.module

import com.zalleren.android.ui.view.detailcouponview.CouponType

class WheelBean(
    var text: String = "",
    var couponType: CouponType = CouponType.OFF,
    var imageUrl:String = "",
    var prizeNum:Int = -1
)
