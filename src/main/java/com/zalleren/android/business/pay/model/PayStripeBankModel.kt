/*
 * A payment-method row for STRIPE_BANK whose item type is that constant's ordinal.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayMethodType

class PayStripeBankModel : PayMethodMultiModel(PayMethodType.STRIPE_BANK)
