/*
 * A payment-method row for CREDIT whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayMethodCreditModel : PayMethodMultiModel(PayMethodType.CREDIT)
