// Stand-in for stripe-android's PaymentSheet (stripe-android is not served): Stripe's payment
// sheet is not available, so presenting it reports PaymentSheetResult.Failed with no payment made.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.model.CardBrand

class PaymentSheet private constructor(
    private val callback: (PaymentSheetResult) -> Unit,
) {
    fun presentWithPaymentIntent(
        paymentIntentClientSecret: String,
        configuration: Configuration? = null,
    ) {
        // The client secret and configuration are never read, and Builder.build drops its
        // activity, so nothing is registered for an activity result; Stripe's sheet uses all three
        // to show and confirm a payment.
        Handler(Looper.getMainLooper()).post {
            callback(PaymentSheetResult.Failed(IllegalStateException("Stripe payment sheet is not available")))
        }
    }

    class Builder(private val resultCallback: (PaymentSheetResult) -> Unit) {
        fun build(activity: ComponentActivity): PaymentSheet = PaymentSheet(resultCallback)
    }

    data class Address(
        val city: String? = null,
        val country: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val postalCode: String? = null,
        val state: String? = null,
    )

    data class BillingDetails(
        val address: Address? = null,
        val email: String? = null,
        val name: String? = null,
        val phone: String? = null,
    )

    data class CustomerConfiguration(
        val id: String,
        val ephemeralKeySecret: String,
    )

    data class BillingDetailsCollectionConfiguration(
        val name: CollectionMode = CollectionMode.Automatic,
        val phone: CollectionMode = CollectionMode.Automatic,
        val email: CollectionMode = CollectionMode.Automatic,
        val attachDefaultsToPaymentMethod: Boolean = false,
    ) {
        enum class CollectionMode { Automatic, Never, Always }
    }

    class Configuration private constructor(
        val merchantDisplayName: String,
        val defaultBillingDetails: BillingDetails?,
        val customer: CustomerConfiguration?,
        val allowsDelayedPaymentMethods: Boolean,
        val billingDetailsCollectionConfiguration: BillingDetailsCollectionConfiguration,
        val preferredNetworks: List<CardBrand>,
    ) {
        class Builder(private val merchantDisplayName: String) {
            private var defaultBillingDetails: BillingDetails? = null
            private var customer: CustomerConfiguration? = null
            private var allowsDelayedPaymentMethods = false
            private var collection = BillingDetailsCollectionConfiguration()
            private var preferredNetworks: List<CardBrand> = emptyList()

            fun defaultBillingDetails(details: BillingDetails?) = apply { defaultBillingDetails = details }

            fun customer(customer: CustomerConfiguration?) = apply { this.customer = customer }

            fun allowsDelayedPaymentMethods(allows: Boolean) = apply { allowsDelayedPaymentMethods = allows }

            fun billingDetailsCollectionConfiguration(configuration: BillingDetailsCollectionConfiguration) =
                apply { collection = configuration }

            fun preferredNetworks(networks: List<CardBrand>) = apply { preferredNetworks = networks }

            fun build() = Configuration(
                merchantDisplayName, defaultBillingDetails, customer,
                allowsDelayedPaymentMethods, collection, preferredNetworks,
            )
        }
    }
}
