// Stand-in for stripe-android's StripeIntent (stripe-android is not served): an intent's status.
package com.stripe.android.model

interface StripeIntent {
    val status: Status?

    enum class Status {
        Canceled,
        Processing,
        RequiresAction,
        RequiresConfirmation,
        RequiresPaymentMethod,
        Succeeded,
        RequiresCapture,
    }
}
