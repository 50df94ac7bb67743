/*
 * A payment-method row for AFTERPAY whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayMethodAfterModel : PayMethodMultiModel(PayMethodType.AFTERPAY)
