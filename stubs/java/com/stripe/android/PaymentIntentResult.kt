// Stand-in for stripe-android's PaymentIntentResult (stripe-android is not served).
package com.stripe.android

import com.stripe.android.model.StripeIntent

class PaymentIntentResult(val intent: StripeIntent)
