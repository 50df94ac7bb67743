// Stand-in for stripe-android's PaymentMethodCreateParams (stripe-android is not served): the
// payment method type to create.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val type: String) {
    companion object {
        @JvmStatic
        fun createAffirm(): PaymentMethodCreateParams = PaymentMethodCreateParams("affirm")

        @JvmStatic
        fun createKlarna(): PaymentMethodCreateParams = PaymentMethodCreateParams("klarna")

        @JvmStatic
        fun createCrypto(): PaymentMethodCreateParams = PaymentMethodCreateParams("crypto")
    }
}
