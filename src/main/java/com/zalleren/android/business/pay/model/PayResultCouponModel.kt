/*
 * A payment-result row of type NEW_COUPON with no extra data.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayResultType

class PayResultCouponModel : PayResultMultiModel(PayResultType.NEW_COUPON)
