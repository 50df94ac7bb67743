// Stand-in for stripe-android's RadarSession (stripe-android is not served).
package com.stripe.android.model

data class RadarSession(val id: String)
