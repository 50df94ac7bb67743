// Stand-in for stripe-android's ConsumerSession (stripe-android is not served): the signed-in Link
// consumer, with the phone number Stripe sends already masked.
package com.stripe.android.model

class ConsumerSession(val redactedFormattedPhoneNumber: String)
