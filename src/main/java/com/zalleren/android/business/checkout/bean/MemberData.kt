/*
 * Bundles membership selection, pricing, tip and expiry fields into one mutable Serializable
 * record.
 */
package com.zalleren.android.business.checkout.bean

import java.io.Serializable

/**
 * Every parameter has a default, so MemberData() builds an unselected, unexpired record with
 * memberType and ruleId zero and every string empty.
 */
data class MemberData(var isSelected: Boolean = false,
                      var shippingDiscountTip: String? = "",
                      var perOrderDiscountTip: String? = "",
                      var openPrice: String? = "",
                      var openOriginPrice: String? = "",
                      var vipServiceTimeUnitDesc: String? = "",
                      var expiredDate: String? = "",
                      var memberType: Int = 0,
                      var isExpired: Boolean = false,
                      var ruleId:Long = 0
) : Serializable {
}
