/*
 * A payment-method row for STRIPE_AFFIRM whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayStripeAffirmModel : PayMethodMultiModel(PayMethodType.STRIPE_AFFIRM)
