/*
 * A Google Pay method row with optional price and gateway data, which defaults to null.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayMethodGooglePayModel(val paymentInfo: GooglePaymentInfo? = null) :
    PayMethodMultiModel(PayMethodType.GOOGLE_PAY)
