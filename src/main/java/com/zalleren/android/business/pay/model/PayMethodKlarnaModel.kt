/*
 * A payment-method row for KLARNA whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayMethodKlarnaModel : PayMethodMultiModel(PayMethodType.KLARNA)
