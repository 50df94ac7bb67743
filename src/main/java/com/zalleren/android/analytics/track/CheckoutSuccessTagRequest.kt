/*
 * Builds the request for the checkout-success tracking path, sending the stored customer id
 * together with a fixed set of flags, each set to 1.
 */
package com.zalleren.android.analytics.track

import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbService
import com.zalleren.android.util.FileUtil

object CheckoutSuccessTagRequest {
    /**
     * A getter rather than a stored value, so every access builds a new wrapper and reads the
     * customer id from preferences again.
     */
    val request: LitbRequestWrapper
        get() {
            val parameters = mutableListOf<Pair<String, Any>>()
            parameters.add("customer_id" to FileUtil.loadInt("pref_user_id"))
            parameters.add("place_order_zeus" to 1)
            parameters.add("useExpressRecommendation" to 1)

            parameters.add("partial_check_out" to 1)
            parameters.add("couponLimit" to 1)
            parameters.add("useAstropayInstallment" to 1)
            parameters.add("limitRewardCoupon" to 1)
            parameters.add("useCod" to 1)

            parameters.add("useAstropayInstallment" to 1)
            parameters.add("codRestrict" to 1)
            parameters.add("limitRewardCoupon" to 1)

            return LitbService.with().path("/trackings/checkoutSuccessTag")
                .parameters(parameters)
        }
}
