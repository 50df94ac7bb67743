/*
 * Adds nothing to CreditCardIframeLayout; every behavior comes from that base under its own type.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.util.AttributeSet

class StripeAffirmMethodLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : CreditCardIframeLayout(context, attributeSet)
