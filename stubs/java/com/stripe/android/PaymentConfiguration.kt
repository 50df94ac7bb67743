// Stand-in for stripe-android's PaymentConfiguration (stripe-android is not served): it keeps
// the publishable key the app sets.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(
    val publishableKey: String,
    val stripeAccountId: String? = null,
) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
