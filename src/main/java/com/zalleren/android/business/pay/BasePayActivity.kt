/*
 * Hosts Stripe payment flows for cashier screens and routes every outcome into a single
 * overridable onPayResult callback. Each start method stores the server's PayResp, pulls the
 * client secret and publishable key from it, initialises the Stripe SDK, and then launches one of
 * two flows. Card and bank payments use the PaymentSheet built in onCreate. Crypto, Affirm and
 * Klarna payments use a Stripe confirmPayment flow. PaymentSheet outcomes come back through
 * onPaymentSheetResult, and confirmPayment outcomes come back through onActivityResult.
 * onActivityResult also handles returns from the billing address editor, and the Affirm and Klarna
 * builders turn the stored method info into PayWebResultEntity objects.
 */
package com.zalleren.android.business.pay

import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.address.v2.EditCardBillAddressActivity
import com.zalleren.android.business.pay.track.PaymentTrackHelper
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel
import com.zalleren.android.entity.address.getFullName
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.viewmodel.InjectorUtil
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.cashdesk.PayResp
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

open class BasePayActivity : BaseActivityV2() {
    /**
     * The three outcomes every flow is reduced to before it reaches onPayResult. Failed carries
     * either the SDK's error or an IllegalStateException naming the intent status.
     */
    sealed class PayResult {
        data object Completed : PayResult()

        data object Canceled : PayResult()

        data class Failed(val error: Throwable) : PayResult()
    }

    /**
     * Both values come from payResp.payNameResult.stripeResp. A missing response or field becomes
     * an empty string rather than null, so callers test with isEmpty().
     */
    data class StripePaymentIntentLaunchArgs(
        val clientSecret: String,
        val publishableKey: String,
    )

    companion object {
        /** The cashier's view model (PaymentViewModel) factory. */
        @JvmStatic fun provideValue(): ViewModelProvider.Factory = InjectorUtil.getPaymentViewModelFactory()

        /**
         * Affirm and Klarna keep this location until their start method replaces it.
         */
        private const val DEFAULT_PAYMENT_LOCATION = "PaymentActivity"
        /**
         * A RESULT_OK with this request code is reported as Canceled, not Completed.
         */
        private const val STRIPE_CRYPTO_CANCEL_REQUEST_CODE = 50_000
        private const val STRIPE_SDK_LOG_TAG = "StripeSdkResult"
        private val STRIPE_MASKED_EMAIL_REGEX =
            "^[a-zA-Z0-9]+@user\\.storefront\\.example$".toRegex()
        private val STRIPE_APPLE_RELAY_EMAIL_REGEX =
            "^[a-zA-Z0-9]+@privaterelay\\.appleid\\.com$".toRegex()
    }

    /**
     * Created lazily on first access, which happens in onCreate through fetchRisk.
     */
    val viewModel: PaymentViewModel by viewModels { AppFactorySupplier(1).invoke() as ViewModelProvider.Factory }

    /**
     * Assigned in onCreate. The bank and iframe start methods read it, so they must not be called
     * before onCreate, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var hostedPaymentSheet: PaymentSheet

    /**
     * Each start method overwrites this, even when it then rejects the launch. The Stripe result
     * handler, the customer configuration and both result-entity builders all read whatever was
     * stored last.
     */
    var payResp: PayResp? = null
    private var stripeAffirmPayMethodInfo: PayNameDTO? = null
    private var stripeKlarnaPayMethodInfo: PayNameDTO? = null
    /**
     * Set to false only just before recreate() after a successful billing address edit.
     */
    var isFirstOpen: Boolean = true


    /**
     * Defaults of 2 and DEFAULT_PAYMENT_LOCATION apply until startStripeKlarnaCheckout or
     * startStripeAffirmCheckout runs. They then go into the matching result entity.
     */
    private var stripeKlarnaRequestType: Int = 2
    private var stripeKlarnaPaymentLocation: String = DEFAULT_PAYMENT_LOCATION
    private var stripeAffirmRequestType: Int = 2
    private var stripeAffirmPaymentLocation: String = DEFAULT_PAYMENT_LOCATION

    private fun buildStripeBankConfiguration(): PaymentSheet.Configuration {
        // A null user or missing field yields empty name, email and phone, not null.
        val userInfo = UserInfoManager.instance.userInfo
        return PaymentSheet.Configuration.Builder("StoreFront")
            .defaultBillingDetails(
                PaymentSheet.BillingDetails(
                    name = userInfo?.nick.orEmpty(),
                    email = userInfo?.email.orEmpty(),
                    phone = userInfo?.mobilePhone.orEmpty(),
                )
            )
            .allowsDelayedPaymentMethods(false)
            .build()
    }

    /**
     * Missing address parts become empty strings. The email is the exception: it becomes null when
     * sanitizeStripeEmail filters it out, so Stripe receives no email for those addresses.
     */
    private fun buildStripeBillingDetails(address: Address): PaymentSheet.BillingDetails {
        return PaymentSheet.BillingDetails(
            address = PaymentSheet.Address(
                line1 = address.addressLine1.orEmpty(),
                line2 = address.addressLine2.orEmpty(),
                city = address.city?.cityName.orEmpty(),
                state = address.stateProvinceRegion?.stateName.orEmpty(),
                postalCode = address.postCode.orEmpty(),
                country = address.country?.isoCode2.orEmpty(),
            ),
            email = sanitizeStripeEmail(address.addressExt?.email.orEmpty()),
            name = address.getFullName().toString(),
            phone = address.phoneNumber.orEmpty(),
        )
    }

    /**
     * A customer is attached only when both the customer id and the ephemeral key are non-empty.
     * Otherwise it returns null, and the sheet opens without a saved customer.
     */
    private fun buildStripeCustomerConfiguration(): PaymentSheet.CustomerConfiguration? {
        val stripeResp = payResp?.payNameResult?.stripeResp
        val customerId = stripeResp?.customer.orEmpty()
        val ephemeralKey = stripeResp?.ephemeralKey.orEmpty()

        return if (customerId.isNotEmpty() && ephemeralKey.isNotEmpty()) {
            PaymentSheet.CustomerConfiguration(
                id = stripeResp?.customer.orEmpty(),
                ephemeralKeySecret = ephemeralKey,
            )
        } else {
            null
        }
    }

    private fun buildStripePaymentIntentLaunchArgs(result: PayResp?): StripePaymentIntentLaunchArgs {
        val stripeResp = result?.payNameResult?.stripeResp
        return StripePaymentIntentLaunchArgs(
            clientSecret = stripeResp?.clientSecret.orEmpty(),
            publishableKey = stripeResp?.publishableKey.orEmpty(),
        )
    }

    /**
     * Returns true only when Stripe accepted the result for one of its own request codes. The
     * callback then reports the outcome asynchronously through onPayResult.
     */
    private fun handleStripeConfirmPaymentResult(
        requestCode: Int,
        data: Intent?,
    ): Boolean {
        val launchArgs = buildStripePaymentIntentLaunchArgs(payResp)
        // Without a key no Stripe client can be built, so the result is left to the other checks
        // in onActivityResult.
        if (launchArgs.publishableKey.isEmpty()) return false

        return try {
            Stripe(this, launchArgs.publishableKey).onPaymentResult(
                requestCode,
                data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        when (result.intent.status) {
                            // RequiresCapture means the payment is authorised but not yet
                            // captured, and it is treated as a completed payment.
                            StripeIntent.Status.Succeeded,
                            StripeIntent.Status.RequiresCapture,
                                -> onPayResult(PayResult.Completed)

                            StripeIntent.Status.RequiresPaymentMethod -> {
                                onPayResult(
                                    PayResult.Failed(IllegalStateException("Stripe payment requires a new payment method")),
                                )
                            }

                            else -> {
                                onPayResult(
                                    PayResult.Failed(IllegalStateException("Stripe payment status = ${result.intent.status}")),
                                )
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        onPayResult(PayResult.Failed(e))
                    }
                },
            )
        } catch (_: Throwable) {
            false
        }
    }

    private fun initStripeSdk(publishableKey: String) {
        // Sets the process-wide publishable key that PaymentSheet reads. Each start method calls
        // this before launching, because the key can differ from one PayResp to the next.
        PaymentConfiguration.init(this, publishableKey)
    }

    /**
     * Returns null for addresses that fully match either pattern. Every other string, including an
     * empty one, is returned unchanged.
     */
    private fun sanitizeStripeEmail(email: String): String? {
        return when {
            STRIPE_MASKED_EMAIL_REGEX.matches(email) -> null
            STRIPE_APPLE_RELAY_EMAIL_REGEX.matches(email) -> null
            else -> email
        }
    }

    private fun showStripeRetryToast() {
        ToastUtil.showToast(getString(R.string.please_retry_use_a_different_card_or_another_payment_method_to_pay))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code goes to the Stripe handler first. It claims the result only when a
        // publishable key is present and Stripe reports the result as handled, so the checks
        // below run only when it returns false.
        if (handleStripeConfirmPaymentResult(requestCode, data)) return
        if (requestCode == STRIPE_CRYPTO_CANCEL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onPayResult(PayResult.Canceled)
            return
        }
        // With request code 10010, a success result recreates the activity after clearing
        // isFirstOpen. Result 31231 instead parses the protobuf Address from the "ADDRESSINFO"
        // extra and passes it to onBillAddressChange. A missing extra does nothing.
        if (requestCode == 10010 && resultCode == EditCardBillAddressActivity.RESULT_CODE_SUCCESS) {
            isFirstOpen = false
            recreate()
        } else if (requestCode == 10010 && resultCode == 31231) {
            val byteArrayExtra = data?.getByteArrayExtra("ADDRESSINFO")
            byteArrayExtra?.let { addressBytes ->
                val address = Address.parseFrom(addressBytes)
                onBillAddressChange(address)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchRisk()
        // Built in onCreate because PaymentSheet registers an activity result launcher, and that
        // must happen before the activity is started. onPaymentSheetResult is bound as the result
        // callback.
        hostedPaymentSheet = PaymentSheet.Builder(::onPaymentSheetResult).build(this)
    }

    @Deprecated(message = "Use onPayResult instead")
    open fun onCryptoPaymentResult(ok: Boolean) {
        onPayResult(if (ok) PayResult.Completed else PayResult.Canceled)
    }

    /**
     * Final so that no subclass can skip hiding the loading dialog when another screen, such as
     * Stripe's, comes to the front.
     */
    final override fun onPause() {
        super.onPause()
        hideLoadingDialog()
    }

    /**
     * The PaymentSheet callback registered in onCreate. Each of the three sheet outcomes is logged
     * and then forwarded as the matching PayResult.
     */
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        LogUtils.d(STRIPE_SDK_LOG_TAG, "paymentSheetResult = $paymentSheetResult")
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                LogUtils.d(STRIPE_SDK_LOG_TAG, "Canceled")
                onPayResult(PayResult.Canceled)
            }

            is PaymentSheetResult.Failed -> {
                LogUtils.d(STRIPE_SDK_LOG_TAG, "Error ," + paymentSheetResult.error)
                onPayResult(PayResult.Failed(paymentSheetResult.error))
            }

            is PaymentSheetResult.Completed -> {
                LogUtils.d(STRIPE_SDK_LOG_TAG, "Completed")
                onPayResult(PayResult.Completed)
            }
        }
    }

    /**
     * The single sink for all outcomes in this class. It does nothing unless a subclass overrides
     * it.
     */
    open fun onPayResult(result: PayResult) {}

    /**
     * Called only for request 10010 with result 31231, after the returned address bytes parse.
     */
    open fun onBillAddressChange(address: Address) {
    }

    @Deprecated(message = "Use onPayResult instead")
    open fun onStripePaymentSheetResult(paymentResult: PaymentSheetResult) {
        when (paymentResult) {
            is PaymentSheetResult.Completed -> {
                onPayResult(PayResult.Completed)
            }

            is PaymentSheetResult.Canceled -> {
                onPayResult(PayResult.Canceled)
            }

            is PaymentSheetResult.Failed -> {
                onPayResult(PayResult.Failed(paymentResult.error))
            }
        }
    }

    /**
     * Prefers values from the last startStripeAffirmCheckout call, then payResp, then the
     * argument. For example, with no stored method info and payResp null, the entity gets the
     * given orderId, payNameCode "", payNameCodeStr "", a null payChannel, requestType 2 and
     * location "PaymentActivity".
     */
    fun createAffirmResultEntity(orderId: Long): PayWebResultEntity {
        return PayWebResultEntity().also { entity ->
            entity.orderId = payResp?.orderInfo?.orderId ?: orderId
            entity.payNameCode =
                stripeAffirmPayMethodInfo?.payNameCode?.name ?: payResp?.payNameCode?.name
                        ?: ""
            entity.payNameCodeStr =
                stripeAffirmPayMethodInfo?.payNameCodeStr
                    ?: payResp?.payNameCodeStr.orEmpty()
            entity.payChannel =
                stripeAffirmPayMethodInfo?.payChannel
                    ?: payResp?.payChannel
            entity.requestType = stripeAffirmRequestType
            entity.paymentLocation = stripeAffirmPaymentLocation
            entity.ltStatus = "true"
            entity.paymentSerialNo = payResp?.paymentSerialNo
        }
    }

    /**
     * Mirrors createAffirmResultEntity, but reads the Klarna fields set by
     * startStripeKlarnaCheckout.
     */
    fun createKlarnaResultEntity(orderId: Long): PayWebResultEntity {
        return PayWebResultEntity().also { entity ->
            entity.orderId = payResp?.orderInfo?.orderId ?: orderId
            entity.payNameCode =
                stripeKlarnaPayMethodInfo?.payNameCode?.name ?: payResp?.payNameCode?.name
                        ?: ""
            entity.payNameCodeStr =
                stripeKlarnaPayMethodInfo?.payNameCodeStr
                    ?: payResp?.payNameCodeStr.orEmpty()
            entity.payChannel =
                stripeKlarnaPayMethodInfo?.payChannel
                    ?: payResp?.payChannel
            entity.requestType = stripeKlarnaRequestType
            entity.paymentLocation = stripeKlarnaPaymentLocation
            entity.ltStatus = "true"
            entity.paymentSerialNo = payResp?.paymentSerialNo
        }
    }

    /**
     * Requires both the client secret and the publishable key, otherwise it shows the retry toast.
     * The outcome returns through onActivityResult and handleStripeConfirmPaymentResult.
     */
    fun startStripeCryptoCheckout(payResp: PayResp?) {
        this.payResp = payResp
        val launchArgs = buildStripePaymentIntentLaunchArgs(payResp)
        if (launchArgs.clientSecret.isEmpty() || launchArgs.publishableKey.isEmpty()) {
            showStripeRetryToast()
            return
        }
        initStripeSdk(launchArgs.publishableKey)
        // A crypto payment method is created and confirmed against the server's PaymentIntent in
        // one call.
        Stripe(
            context = this,
            publishableKey = launchArgs.publishableKey,
        ).confirmPayment(
            activity = this,
            confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                paymentMethodCreateParams = PaymentMethodCreateParams.createCrypto(),
                clientSecret = launchArgs.clientSecret,
            ),
        )
    }

    /**
     * The method info, request type and location are stored before validation. A rejected launch
     * therefore still changes what createAffirmResultEntity returns.
     */
    fun startStripeAffirmCheckout(
        payResp: PayResp?,
        payNameDTO: PayNameDTO?,
        billAddress: Address?,
        requestType: Int,
        paymentLocation: String,
    ) {
        this.payResp = payResp
        stripeAffirmPayMethodInfo = payNameDTO
        stripeAffirmRequestType = requestType
        stripeAffirmPaymentLocation = paymentLocation
        val launchArgs = buildStripePaymentIntentLaunchArgs(payResp)
        // billAddress is only checked for presence here and is not passed to Stripe.
        if (launchArgs.clientSecret.isEmpty() ||
            launchArgs.publishableKey.isEmpty() ||
            billAddress == null
        ) {
            showStripeRetryToast()
            return
        }

        initStripeSdk(launchArgs.publishableKey)
        Stripe(
            context = this,
            publishableKey = launchArgs.publishableKey,
        ).confirmPayment(
            activity = this,
            confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                paymentMethodCreateParams = PaymentMethodCreateParams.createAffirm(),
                clientSecret = launchArgs.clientSecret,
            ),
        )
    }

    /**
     * Unlike the other start methods, this one checks neither key nor secret before presenting the
     * sheet. Its result arrives through onPaymentSheetResult.
     */
    fun startStripeBankCheckout(payResp: PayResp?) {
        this.payResp = payResp
        LogUtils.d(STRIPE_SDK_LOG_TAG, "startStripeBankCheckout")
        val launchArgs = buildStripePaymentIntentLaunchArgs(payResp)
        initStripeSdk(launchArgs.publishableKey)
        hostedPaymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret = launchArgs.clientSecret,
            configuration = buildStripeBankConfiguration(),
        )
        LogUtils.d(STRIPE_SDK_LOG_TAG, "startStripeBankCheckout end")
    }

    fun startStripeKlarnaCheckout(
        payResp: PayResp?,
        payNameDTO: PayNameDTO?,
        billAddress: Address?,
        requestType: Int,
        paymentLocation: String,
    ) {
        this.payResp = payResp
        stripeKlarnaPayMethodInfo = payNameDTO
        stripeKlarnaRequestType = requestType
        stripeKlarnaPaymentLocation = paymentLocation
        val launchArgs = buildStripePaymentIntentLaunchArgs(payResp)
        if (launchArgs.clientSecret.isEmpty() ||
            launchArgs.publishableKey.isEmpty() ||
            billAddress == null
        ) {
            showStripeRetryToast()
            return
        }

        initStripeSdk(launchArgs.publishableKey)
        Stripe(
            context = this,
            publishableKey = launchArgs.publishableKey,
        ).confirmPayment(
            activity = this,
            confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                paymentMethodCreateParams = PaymentMethodCreateParams.createKlarna(),
                clientSecret = launchArgs.clientSecret,
            ),
        )
    }

    /**
     * Launches the card PaymentSheet prefilled from billAddress. It requires the secret, the key
     * and an address, otherwise it shows the retry toast.
     */
    fun startStripeIframeCheckout(
        payResp: PayResp?,
        billAddress: Address?,
        trackLocation: String?,
    ) {
        this.payResp = payResp
        val launchArgs = buildStripePaymentIntentLaunchArgs(payResp)
        if (launchArgs.clientSecret.isEmpty() ||
            launchArgs.publishableKey.isEmpty() ||
            billAddress == null
        ) {
            showStripeRetryToast()
            return
        }

        initStripeSdk(launchArgs.publishableKey)
        // The app name is used as the merchant display name. The name field is always collected,
        // and the prefilled billing details are attached to the created payment method.
        val configuration = PaymentSheet.Configuration.Builder(getString(R.string.litb_app_name))
            .defaultBillingDetails(buildStripeBillingDetails(billAddress))
            .customer(buildStripeCustomerConfiguration())
            .billingDetailsCollectionConfiguration(
                PaymentSheet.BillingDetailsCollectionConfiguration(
                    name = PaymentSheet.BillingDetailsCollectionConfiguration.CollectionMode.Always,
                    attachDefaultsToPaymentMethod = true,
                ),
            )
            .preferredNetworks(
                arrayListOf(
                    CardBrand.CartesBancaires,
                    CardBrand.Visa,
                    CardBrand.MasterCard,
                ),
            )
            .build()
        // The iframe-load tracking call runs only if presenting the sheet did not throw. Any
        // failure is logged and turned into the retry toast.
        runCatching {
            hostedPaymentSheet.presentWithPaymentIntent(
                paymentIntentClientSecret = launchArgs.clientSecret,
                configuration = configuration,
            )
            PaymentTrackHelper.trackPayIframeLoad(screenName(), trackLocation.orEmpty())
        }.onFailure { throwable ->
            throwable.printStackTrace()
            showStripeRetryToast()
        }
    }
}
