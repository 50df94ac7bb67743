/*
 * Holds the Google Pay payment data request as nested classes laid out like the Google Pay API
 * request object: version numbers, allowed card payment methods with their tokenization settings,
 * transaction totals and merchant name.
 */
package com.zalleren.android.business.pay.googlepay

import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.util.FileUtil

/*
* 谷歌支付请求的数据结构
* */
data class GooglePayRequestModel(
        // 当前googlePay 的版本号
        val apiVersion: Int = 2,
        val apiVersionMinor: Int = 0,
        val allowedPaymentMethods: MutableList<GooglePaymentMethod> = mutableListOf<GooglePaymentMethod>(),
        val transactionInfo: GooglePayTransactionInfo? = null,
        val merchantInfo: GooglePayMerchantInfo? = null
) {

    class GooglePayMerchantInfo constructor(
            val merchantName: String = ""
    )

    /**
     * countryCode and currencyCode defaults are read from stored preferences and AppInfoManager
     * each time an instance is built, so they follow the current app settings.
     */
    class GooglePayTransactionInfo constructor(
            val totalPrice: String,
            val totalPriceStatus: String = "FINAL",
            val countryCode: String = FileUtil.loadString("pref_country_code2"),
            val currencyCode: String = AppInfoManager.getInstance().currency
    )

    /**
     * type defaults to CARD, the only method type in use.
     */
    data class GooglePaymentMethod constructor(
            //目前只是CARD
            val type: String = "CARD",
            val parameters: GooglePaymentMethodParameters? = null,
            val tokenizationSpecification: GooglePayTokenSpecification? = null
    ) {

        /**
         * Tokenization defaults to PAYMENT_GATEWAY with the checkoutltd gateway; gatewayMerchantId
         * has no default and must be given by the caller.
         */
        class GooglePayTokenSpecification(
                val type: String = "PAYMENT_GATEWAY",
                val parameters: GooglePayTokenSpecificationParameters? = null
        ) {

            class GooglePayTokenSpecificationParameters(
                    val gateway: String = "checkoutltd",
                    val gatewayMerchantId:String
            )
        }


        /**
         * Both lists start empty, so the caller must fill the allowed auth methods and card
         * networks.
         */
        class GooglePaymentMethodParameters constructor(
                val allowedAuthMethods: MutableList<String> = mutableListOf<String>(),
                val allowedCardNetworks: MutableList<String> = mutableListOf<String>()
        )
    }
}
