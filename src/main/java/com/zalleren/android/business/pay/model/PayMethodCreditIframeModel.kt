/*
 * A payment-method row for CREDIT_IFRAME whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayMethodCreditIframeModel : PayMethodMultiModel(PayMethodType.CREDIT_IFRAME)
