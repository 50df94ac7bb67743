/*
 * Builds Google Pay request JSON and passes it to one shared PaymentsClient set to the production
 * environment. Callers reach it through INSTANCE. fetchCanUseGooglePay sends a readiness request
 * and reports a Boolean to its callback. getLoadPaymentDataTask turns price, gateway and merchant
 * id into a payment request and returns the pending Task. Both request builders read the same card
 * networks, auth methods and merchant name from Constants, so changing those values affects the
 * readiness check and the payment request alike.
 */
package com.zalleren.android.business.pay.googlepay

import app.callbacks2.DispatchingFunction0
import com.telnedor.litbcore.utils.LogUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.config.ProductFlavorsType
import com.zalleren.util.GsonUtils

class GooglePaymentUtils private constructor() {
    companion object {
        /**
         * There is one instance per process, created when SingleHolder's companion is first
         * loaded. The private constructor leaves this as the only way to get one.
         */
        val INSTANCE: GooglePaymentUtils = SingleHolder.instance

        /** The Google Pay client, built on first use. */
        @JvmStatic
        fun resolvePaymentsClient(utils: GooglePaymentUtils): PaymentsClient = utils.createPaymentsClient()
    }

    /**
     * Kotlin's lazy is synchronized by default, so the client is built once even if both public
     * methods run at the same time on first use.
     */
    private val paymentsClient: PaymentsClient by lazy(DispatchingFunction0(this, 25) as () -> PaymentsClient)

    class SingleHolder {
        companion object {
            val instance = GooglePaymentUtils()
        }
    }

    private fun createPaymentsClient(): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(Constants.PAYMENTS_ENVIRONMENT)
                .build()
        // The client is created with the application context, so it does not hold on to any
        // Activity.
        return Wallet.getPaymentsClient(BoxApplication.getInstance(), walletOptions)
    }

    /**
     * Get allowed payment methods
     * 构造付款方式JSON对象
     */
    private fun getAllowedPaymentMethods(gatewayMerchantId: String, gateway: String): MutableList<GooglePayRequestModel.GooglePaymentMethod> {
        // These lists are passed as references, not copies, so a change to Constants shows up in
        // every later request.
        val allowedAuthMethods = Constants.SUPPORTED_METHODS
        val allowedCardNetworks = Constants.SUPPORTED_NETWORKS
        val parameters = GooglePayRequestModel.GooglePaymentMethod.GooglePaymentMethodParameters(allowedAuthMethods, allowedCardNetworks)
        //Token 设置
        val tokenSpecificationParameters = GooglePayRequestModel.GooglePaymentMethod.GooglePayTokenSpecification.GooglePayTokenSpecificationParameters(gateway, gatewayMerchantId)
        val tokenSpecification = GooglePayRequestModel.GooglePaymentMethod.GooglePayTokenSpecification(parameters = tokenSpecificationParameters)
        val paymentMethod = GooglePayRequestModel.GooglePaymentMethod(parameters = parameters,
                tokenizationSpecification = tokenSpecification)
        // The result is always a one-element list.
        return arrayListOf(paymentMethod)
    }

    /**
     * Builds the PaymentDataRequest JSON object,
     * including the transaction information such as the price.
     */
    private fun getPaymentDataRequest(price: Double, gatewayMerchantId: String, gateway: String): String {
        val googlePayRequest = GooglePayRequestModel(allowedPaymentMethods = getAllowedPaymentMethods(gatewayMerchantId, gateway),
                transactionInfo = getTransactionInfo(price),
                merchantInfo = GooglePayRequestModel.GooglePayMerchantInfo(Constants.merchantInfo))
        // Gson writes the model's field names as JSON keys, so they must match the Google Pay
        // schema that PaymentDataRequest.fromJson reads.
        return GsonUtils.getGsonInstance().toJson(googlePayRequest)
    }

    /**
     * Information about the transaction --
     * such as price, currency, etc. : a TransactionInfo JSON object.
     */
    private fun getTransactionInfo(price: Double): GooglePayRequestModel.GooglePayTransactionInfo {
        // The price is written as Double.toString text: for example, 19.99 becomes "19.99" and
        // 10.0 becomes "10.0".
        return GooglePayRequestModel.GooglePayTransactionInfo(price.toString())
    }

    /**
     * Builds the IsReadyToPayRequest JSON.
     */
    private fun isReadyToPayJson(): String {
        val allowedAuthMethods = Constants.SUPPORTED_METHODS
        val allowedCardNetworks = Constants.SUPPORTED_NETWORKS
        val parameters = GooglePayRequestModel.GooglePaymentMethod.GooglePaymentMethodParameters(allowedAuthMethods, allowedCardNetworks)
        // This request has no tokenization spec and no transaction info, so readiness depends only
        // on the networks, auth methods and merchant name.
        val paymentMethod = GooglePayRequestModel.GooglePaymentMethod(parameters = parameters)
        val request = GooglePayRequestModel(allowedPaymentMethods = arrayListOf(paymentMethod),
                merchantInfo = GooglePayRequestModel.GooglePayMerchantInfo(Constants.merchantInfo))
        return GsonUtils.getGsonInstance().toJson(request)
    }

    /**
     * Determine the user's ability to pay with a payment method supported by your app
     * and display a Google Pay payment button.
     */
    fun fetchCanUseGooglePay(result: (Boolean) -> Unit) {
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson())
        val readyToPay: Task<Boolean> = paymentsClient.isReadyToPay(request)
        // Without an executor, the listener runs on the main thread, and the callback is invoked
        // once per request.
        readyToPay.addOnCompleteListener { completedTask ->
            handleReadyToPayResult(result, completedTask)
        }
    }

    /**
     * Gets the loadPaymentData Task for initiating GooglePay.
     *
     * @param price total price of the transaction.
     *
     * @return LoadPaymentData Task for starting Google Pay.
     */
    fun getLoadPaymentDataTask(price: Double,
                               gatewayMerchantId: String,
                               gateway: String = "checkoutltd"): Task<PaymentData> {
        val paymentDataRequestJson = getPaymentDataRequest(price, gatewayMerchantId, gateway)
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson)
        // The Task is returned without a listener, so the caller must handle its completion and
        // any user resolution it requires.
        return paymentsClient.loadPaymentData(request)
    }

    object Constants {

        val SUPPORTED_NETWORKS: MutableList<String> = mutableListOf(
                "AMEX",
                "DISCOVER",
                "JCB",
                "MASTERCARD",
                "VISA")

        val SUPPORTED_METHODS: MutableList<String> = mutableListOf(
                "PAN_ONLY",
                "CRYPTOGRAM_3DS")

        /**
         * In this environment the payment sheet returns real payment data.
         */
        val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION

        /**
         * Picks the merchant name of whichever flavor's type equals "zalleren", checked in
         * this order, so the first match wins; if none matches it falls back to "SampleShop".
         */
        val merchantInfo = if (ProductFlavorsType.ZALLEREN.type == "zalleren") "SampleShop" else if (ProductFlavorsType.MINI.type == "zalleren") "PetiteShop" else if (ProductFlavorsType.EECHIC.type == "zalleren") "ModeShop" else "SampleShop"

    }

    private fun handleReadyToPayResult(function: (Boolean) -> Unit, completedTask: Task<Boolean>) {
        try {
            // getResult rethrows the task's ApiException as is, and the catch below turns it into
            // a false result for the callback.
            val result = completedTask.getResult(ApiException::class.java)
            function(result)
        } catch (exception: ApiException) {
            // Process error
            LogUtils.d(
                   "Google Pay", "Not support Google Pay")
            function(false)
        }
    }


}
