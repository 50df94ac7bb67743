// Stand-in for stripe-android's Stripe client (stripe-android is not served): Stripe's services
// are not rebuilt, so no payment is ever made. confirmPayment opens nothing, onPaymentResult
// claims no result, and a Radar session request fails as not available.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.RadarSession

class Stripe(
    context: Context,
    val publishableKey: String,
) {
    fun confirmPayment(
        activity: Activity,
        confirmPaymentIntentParams: ConfirmPaymentIntentParams,
    ) {
    }

    /** Returns true when the activity result was Stripe's: never, as no payment was started. */
    fun onPaymentResult(
        requestCode: Int,
        data: Intent?,
        callback: ApiResultCallback<PaymentIntentResult>,
    ): Boolean = false

    fun createRadarSession(
        stripeAccountId: String? = null,
        callback: ApiResultCallback<RadarSession>,
    ) {
        callback.onError(IllegalStateException("Stripe Radar is not available"))
    }
}
