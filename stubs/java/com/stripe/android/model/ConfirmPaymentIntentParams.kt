// Stand-in for stripe-android's ConfirmPaymentIntentParams (stripe-android is not served): what
// confirming a payment intent would send.
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String,
    val returnUrl: String?,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
            returnUrl: String? = null,
        ): ConfirmPaymentIntentParams =
            ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret, returnUrl)
    }
}
