/*
 * A payment-method row for CREDIT_TOKEN whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayMethodCreditTokenModel : PayMethodMultiModel(PayMethodType.CREDIT_TOKEN)
